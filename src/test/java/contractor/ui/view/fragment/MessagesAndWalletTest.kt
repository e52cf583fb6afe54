/*
 * Opens tabs of the main activity's bottom navigation against the stub backend and checks what the
 * messages and wallet screens show. The tab helper signs the phone in and selects a menu item. It
 * then waits until the navigation host's current fragment has the wanted class and a view, and
 * returns that fragment cast. The messages test expects only the phone's messages, in stored
 * order, and a refresh to pick up a new one placed first. The wallet test checks the sums the
 * backend works out from the seeded transactions.
 */
package contractor.ui.view.fragment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import contractor.StubBackendRule
import contractor.sabahbar.R
import contractor.ui.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.IdConstants
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class MessagesAndWalletTest {
    @get:Rule
    val stub = StubBackendRule()
    private val backend get() = stub.backend
    private val phone = "09120000001"

    private fun <T : androidx.fragment.app.Fragment> tab(item: Int, screen: Class<T>): T {
        stub.signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        // The cast below needs the wanted class, and the tests read the fragment's binding right
        // after, so both conditions are waited for.
        stub.waitFor { host.childFragmentManager.primaryNavigationFragment.let { screen.isInstance(it) && it!!.view != null } }
        return screen.cast(host.childFragmentManager.primaryNavigationFragment)!!
    }

    private fun message(title: String) = JsonObject().apply {
        addProperty("mobile", phone)
        addProperty("Title", title)
        addProperty("Message", "متن $title")
    }

    @Test
    fun theMessagesTabListsTheUsersMessagesAndARefreshPutsANewOneFirst() {
        val all = backend.state.getAsJsonArray("messages")
        all.add(message("اول"))
        // This message's mobile differs, so the backend's filter drops it and only two titles are
        // expected.
        all.add(message("دیگری").apply { addProperty("mobile", "09129999999") })
        all.add(message("دوم"))
        val messages = tab(R.id.messagesFragment, MessagesFragment::class.java)
        val list = messages.binding!!.recycler as RecyclerView
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() } }
        stub.rows(list, 2)
        assertEquals(listOf("اول", "دوم"), titles())

        // The new message goes at the array's head, and the backend's filter keeps stored order,
        // so it is expected first.
        all.asList().add(0, message("سوم"))
        messages.binding!!.swipeRefresh.isRefreshing = true
        unnamed.refreshScreen(23, messages)
        stub.rows(list, 3)
        assertEquals(listOf("سوم", "اول", "دوم"), titles())
    }

    @Test
    fun theWalletShowsTheBackendsBalanceAndAnUnpaidTopUpLeavesIt() {
        // Seeds 5000000 credited and 2000000 debited. The backend sums these into Wallet 5000000,
        // Blocked 2000000 and Total 3000000, and the screen is expected to show them as 5000, 2000
        // and 3000.
        for ((creditor, debtor) in listOf("5000000" to "0", "0" to "2000000")) {
            backend.state.getAsJsonArray("transactions").add(JsonObject().apply {
                addProperty("mobile", phone)
                addProperty("Creditor", creditor)
                addProperty("Debtor", debtor)
                addProperty("Status", "1")
            })
        }
        val wallet = tab(R.id.walletFragment, WalletFragment::class.java)
        val binding = wallet.binding!!
        stub.waitFor { binding.txvTotalPrice.text.isNotEmpty() }
        assertEquals("5000", binding.txvPriceWallet.text.toString())
        assertEquals("2000", binding.txvPriceBlocked.text.toString())
        assertEquals("3000", binding.txvTotalPrice.text.toString())
        assertEquals(2, stub.rows(binding.recycler, 2).childCount)

        // Nothing here adds a transaction for this top-up, so the backend's sums are unchanged and
        // the refreshed total must still be 3000.
        binding.btnAddWallet.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.txtmPrice).setText("100000")
        dialog.findViewById<Button>(R.id.btnNext).performClick()
        binding.swipeRefreshLayout.isRefreshing = true
        unnamed.refreshScreen(25, wallet)
        // The spinner going off is taken as the end of the refresh, so the total is read only
        // after that.
        stub.waitFor { !binding.swipeRefreshLayout.isRefreshing }
        assertEquals("3000", binding.txvTotalPrice.text.toString())
    }
}
