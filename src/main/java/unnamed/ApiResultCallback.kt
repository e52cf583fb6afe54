/*
 * Routes each call to one of many small behaviours picked by the constructor's kind number,
 * casting target and the incoming value to the types that kind expects. A mismatched pair throws
 * ClassCastException. invoke(Any?) handles the pure helpers inline and hands the rest to three
 * helpers: invoke(Throwable?) cancels or completes jobs, futures and token sources; handleProfile
 * reacts to a loaded Profile; handleResult turns each ApiResult subtype into button loading
 * states, toasts and screen changes. The only state is the two fields, which are read-only.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.CancellationTokenSource
import contractor.data.model.Profile
import contractor.data.remote.ApiErrorResult
import contractor.data.remote.ApiResult
import contractor.data.remote.LoadingResult
import contractor.data.remote.NetworkErrorResult
import contractor.data.remote.SuccessResult
import contractor.ui.view.activity.CommentActivity
import contractor.ui.view.activity.LoginActivity
import contractor.ui.view.activity.MainActivity
import contractor.ui.view.activity.OtpActivity
import contractor.ui.view.activity.ProfileEdit
import contractor.ui.view.fragment.ProfileFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

// One callback class shared by many call sites; [kind] selects which behaviour runs on [target].
class ApiResultCallback(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds not listed here, such as 16 or anything above 22, fall into the last branch. That
     * branch reaches the CancellationTokenSource case of invoke(Throwable?).
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> { val key = value as String; val deepLink = target as DeepLinkMatcher
                val queryArgs = ArrayList<String>()
                // Each query parameter may declare several argument names, so all of them are
                // flattened into one list.
                for (param in deepLink.queryParams.value.values) {
                    queryArgs.addAll(param.argumentNames)
                }
                // True only when key is none of the fragment, query or path argument names. With
                // pathArgs [id], key "id" gives false and key "page" gives true.
                return !(deepLink.fragmentArgs.value + (queryArgs + deepLink.pathArgs)).contains(key) }
            1 -> { val entry = value as NavBackStackEntry; val host = target as NavController
                // Wraps the controller and entry in a StackEntryAction with code 2 instead of
                // acting on them now.
                return StackEntryAction(2, host, entry) }
            2 -> { val item = value as Any; val filter = target as ((Any?) -> Boolean)?
                return filter == null }
            // These kinds have a completion-handler shape: they take a nullable Throwable, act
            // through the overload below and return Unit.
            3,4,5 -> { val it = value as Throwable?; invoke(it)
                return Unit }
            6 -> { handleProfile(value as Profile?)
                return Unit }
            7,8,9,10,11 -> { handleResult(value as ApiResult)
                return Unit }
            12,13 -> { handleProfile(value as Profile?)
                return Unit }
            14 -> { val it = value
                // Renders one element, printing a placeholder when the element is the collection
                // itself, so a self-containing collection does not recurse forever.
                return (if (it === target as AbstractCollection<*>) "(this Collection)" else it.toString()) }
            15 -> { val it = value as Map.Entry<*, *>; val map = target as AbstractMap<*, *>
                // The same self-reference guard as kind 14, applied separately to an entry's key
                // and its value, joined as key=value.
                return (StringBuilder().append(if (it.key === map) "(this Map)" else it.key.toString()).append('=').append(if (it.value !== map) it.value.toString() else "(this Map)").toString()) }
            17 -> { return (target as () -> Any?) () }
            18 -> { val it = value; val array = target as Array<out Any?>
                return (array.contains(it)) }
            19 -> { (value as Number).toInt()
                throw NullPointerException() }
            20 -> { val it = value as IntRange; val text = target as CharSequence
                // The IntRange is inclusive, so "abcdef" with 1..3 gives "bcd".
                return text.substring(it) }
            21 -> { val it = value as Throwable; val createFailure = target as (Throwable) -> Throwable
                return runCatching {
                    val result = createFailure(it)
                    // The new throwable is kept when its message equals the original's message or
                    // differs from the original's toString(). If the factory throws, runCatching
                    // turns the result into null.
                    if (it.message != result.message && result.message != it.toString()) null else result
                }.getOrNull() }
            22 -> { val it = value as Throwable?; invoke(it)
                return Unit }
            else -> { var it = value as Throwable?; invoke(it)
                return Unit }
        }
    }

    /**
     * Kind 3 cancels the held job and kind 4 completes the deferred with null, whatever the
     * throwable. Kind 5 mirrors the outcome into a future, and kind 22 releases the handle.
     */
    fun invoke(it: Throwable?) {
        when (kind) {
            3 -> { val job = (target as JobHolder).job; job.cancel(null) }
            4 -> { val deferred = target as CompletableDeferred<Any?>; deferred.complete(null) }
            5 -> { val jobFuture = target as JobFuture
                // A null throwable means normal completion, so by then the future must already be
                // done.
                if (it == null) {
                    if (!(jobFuture.future.isDone)) { throw IllegalArgumentException("Failed requirement.") }
                }
                else if (it is CancellationException) {
                    jobFuture.future.cancel(true)
                } else {
                    // Uses the cause when there is one, so the future reports the underlying
                    // exception rather than a wrapper.
                    jobFuture.future.setException(it.cause ?: it)
                } }
            22 -> { val source = target as CompletionHandle
                source.release() }
            else -> { val source = target as CancellationTokenSource
                source.cancel() }
        }
    }

    /**
     * Kind 6 closes the comment screen when no profile arrives. Kind 12 ignores the profile and
     * registers the device with the stored phone and token. Kind 13 copies a non-null profile into
     * the fragment, and null leaves it unchanged.
     */
    fun handleProfile(profile: Profile?) {
        when (kind) {
            6 -> { val screen = target as CommentActivity
                screen.apply { if (profile == null) {
                    finish()
                } } }
            12 -> { val screen = target as CargoListFragment
                screen.apply {
                    val model = billsViewModel
                    val phone = SessionStore.getInstance().getString("phone")
                    val token = SessionStore.getInstance().getString("token")
                    model.registerDevice(phone, token)
                } }
            else -> { if (profile != null) {
                    val screen = target as ProfileFragment
                    screen.profile = profile
                } }
        }
    }

    /**
     * Loading starts the button spinner. Every other outcome stops it with a LoginButtonCallback
     * whose code follows one pattern: 0 for an API error, 1 for a network error and 2 for success.
     */
    fun handleResult(result: ApiResult) {
        when (kind) {
            7 -> { val screen = target as LoginActivity
                screen.apply { if (result is LoadingResult) {
                    binding.btn.startLoading()
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(this@apply, "خطا", Toast.LENGTH_SHORT).show()
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 1))
                } else if (result is SuccessResult) {
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 2))
                    val intent = Intent(this@apply, OtpActivity::class.java)
                    // The typed phone number travels to OtpActivity as the "phone" extra. The SMS
                    // retriever is started from this screen before that activity opens.
                    intent.putExtra("phone", binding.phoneEdt.text.toString())
                    SmsRetriever.getClient(this@apply).startSmsRetriever()
                    startActivity(intent)
                    finish()
                } else if (result is ApiErrorResult) {
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 0))
                    // Some status codes get their own message. Any other code shows "#code:
                    // message", so 403 with "Forbidden" shows "#403: Forbidden".
                    if (result.code == 500) {
                        Toast.makeText(this@apply, contractor.sabahbar.R.string.HTTP_SERVER_ERROR, Toast.LENGTH_SHORT).show()
                    } else if (result.code == 401) {
                        Toast.makeText(this@apply, "درخواست شما یافت نشد.", Toast.LENGTH_SHORT).show()
                    } else if (result.code == 201) {
                        Toast.makeText(this@apply, "کاربر اجازه ی ورود ندارد.", Toast.LENGTH_SHORT).show()
                    } else if (result.code == 404) {
                        Toast.makeText(this@apply, "یافت نشد", Toast.LENGTH_SHORT).show()
                    }else if (result.code == 406) {
                        Toast.makeText(this@apply, getString(contractor.sabahbar.R.string.diba_not_activated), Toast.LENGTH_SHORT).show()
                    }
                    else {
                        Toast.makeText(this@apply, "#${result.code}: ${result.message}", Toast.LENGTH_SHORT).show()
                    }
                } } }
            8 -> { val screen = target as MainActivity
                // Loading needs no feedback on the main screen, so that branch is empty.
                screen.apply { if (result is LoadingResult) {} else if (result is NetworkErrorResult) {
                    Toast.makeText(this@apply, "خطا", Toast.LENGTH_LONG).show()
                } else if (result is SuccessResult) {
                    Log.i("data", "main success : ${result.data}")
                    // Records in the activity's own preferences that the request succeeded.
                    sharedPreferences.edit().putBoolean("is_sent", true).apply()
                } else if (result is ApiErrorResult) {
                    val errorMessage = "#${result.code}: ${result.message}"
                    Log.i("data", "main error : ${result.code}")
                    Toast.makeText(this@apply, errorMessage, Toast.LENGTH_LONG).show()
                    // On 401 it removes token and phone, clears every SessionStore preference and
                    // opens LoginActivity. The main screen itself is not finished.
                    if (result.code == 401) {
                        SessionStore.getInstance().remove("token")
                        SessionStore.getInstance().remove("phone")
                        val editor = SessionStore.getInstance().preferences.edit()
                        editor.clear()
                        editor.apply()
                        startActivity(Intent(this@apply, LoginActivity::class.java))
                    }
                } } }
            9 -> { val screen = target as OtpActivity
                screen.apply { if (result is LoadingResult) {
                    binding.btn.startLoading()
                } else if (result is NetworkErrorResult) {
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 1))
                    Toast.makeText(this@apply, "لطفا اینترنت و اتصالات خود را چک کنید.", Toast.LENGTH_LONG).show()
                } else if (result is SuccessResult) {
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 2))
                    // ResponseBody.string() reads the whole body as the token. A null body gives
                    // an empty string.
                    token = (result.data as ResponseBody?)?.string() ?: ""
                    SessionStore.getInstance().putString("token", token)
                    SessionStore.getInstance().putString("phone", phone)
                    // The screen moves on only when the stored token reads back equal to the one
                    // just received.
                    if(SessionStore.getInstance().contains("token") && SessionStore.getInstance().getString("token") == token) {
                        startActivity(Intent(this@apply, MainActivity::class.java))
                        finish()
                    }
                } else if (result is ApiErrorResult) {
                    val errorMessage = "#${result.code}: ${result.message}"
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 0))
                    Toast.makeText(this@apply, errorMessage, Toast.LENGTH_LONG).show()
                } } }
            10 -> { val screen = target as ProfileEdit
                screen.apply { if (result is LoadingResult) {
                    binding.btn.startLoading()
                } else if (result is NetworkErrorResult) {
                    Toast.makeText(this@apply, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 1))
                } else if (result is SuccessResult) {
                    Toast.makeText(this@apply, "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    finish()
                } else if (result is ApiErrorResult) {
                    val errorMessage = "#${result.code}: ${result.message}"
                    Toast.makeText(this@apply, errorMessage, Toast.LENGTH_LONG).show()
                    binding.btn.stopLoading(LoginButtonCallback(this@apply, 0))
                } } }
            else -> { val screen = target as RedressFormSheet
                screen.apply { if (result is LoadingResult) {} else if (result is NetworkErrorResult) {
                    Toast.makeText(requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                } else if (result is SuccessResult) {
                    Toast.makeText(requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    dismiss()
                } else if (result is ApiErrorResult) {
                    val errorMessage = "#${result.code}: ${result.message}"
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                } } }
        }
    }

}
