/*
 * Follows one score from ScoreActivity to CommentActivity. The test rates company c-1 for cargo
 * k-9, ticks one point, adds a description and submits. It then opens MainActivity and shows
 * CargoDialog for good 5, whose single offer row belongs to c-1. Tapping that row's comments entry
 * starts CommentActivity, which is built from the started intent. The backend state is seeded with
 * a score for another company, c-2. The final count of one row therefore shows that the list holds
 * only the scored company's comments.
 */
package contractor.ui.view.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.JsonObject
import contractor.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import contractor.sabahbar.R
import unnamed.CargoDialog

@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {
    @get:Rule
    val stub = StubBackendRule()

    /**
     * Builds a score record in the shape the backend state keeps under scores, with the company's
     * id in UserID; every value, Score included, is a string.
     */
    private fun score(company: String, title: String, comment: String, score: String) = JsonObject().apply {
        addProperty("UserID", company)
        addProperty("Title", title)
        addProperty("Comment", comment)
        addProperty("Score", score)
    }

    @Test
    fun aScoreGivenToACompanyShowsInItsComments() {
        stub.signIn("09120000002")
        // A score for a different company; it must not show among c-1's comments, which is why the
        // list ends with one row.
        stub.backend.state.getAsJsonArray("scores").add(score("c-2", "آسیب به کالا", "دیر رسید", "1"))

        // The extras ScoreActivity reads: the cargo, the company being scored and the title, which
        // it shows unchanged, leading space included.
        val scoring = Intent().putExtra("cargoId", "k-9").putExtra("companyUserId", "c-1").putExtra("title", " از تهران به قم - برنج")
        val score = Robolectric.buildActivity(ScoreActivity::class.java, scoring).setup().get()
        assertEquals(" از تهران به قم - برنج", score.titleView.text.toString())
        // Setting the rating updates scoreView, so 4f shows as the text 4 with no fraction.
        score.ratingBar.rating = 4f
        assertEquals("4", score.scoreView.text.toString())
        // Idling the main looper lets the point pages attach their views before their check boxes
        // are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Gathers the CheckBox children of every fragment's root view; the point is then found by
        // its text, not by its position.
        val points = score.supportFragmentManager.fragments.mapNotNull { it.view as? ViewGroup }
            .flatMap { page -> (0 until page.childCount).map(page::getChildAt) }.filterIsInstance<CheckBox>()
        points.first { it.text == "پاسخگویی به موقع" }.performClick()
        score.descriptionEdit.setText("خوب بود")
        score.submitButton.performClick()
        // The submit goes through the backend asynchronously; the activity finishing is the sign
        // that the score was stored.
        stub.waitFor { score.isFinishing }
        assertTrue(score.isFinishing)

        // The company's comments open by a tap on its row's comments entry, in its offers on a cargo.
        stub.backend.state.getAsJsonArray("companyOffers").add(JsonObject().apply {
            addProperty("FreeGoodID", "5")
            addProperty("CompanyName", "شرکت")
            // UserID ties this offer row to c-1, the company scored above, and FreeGoodID matches
            // the dialog's good id 5.
            addProperty("UserID", "c-1")
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CargoDialog("5").show(main.supportFragmentManager, "")
        // The dialog's binding is read next, so the wait lasts until its view exists.
        stub.waitFor { main.supportFragmentManager.fragments.any { it is CargoDialog && it.view != null } }
        val offers = main.supportFragmentManager.fragments.first { it is CargoDialog } as CargoDialog
        val comments = stub.rows(offers.binding!!.recyclerView, 1).getChildAt(0).findViewById<TextView>(R.id.text_star)
        // A positive width shows the row has been laid out, so the tap lands on a view that is
        // shown.
        assertTrue(comments.width > 0)
        comments.performClick()
        // The intent MainActivity started on the tap is replayed, so CommentActivity gets whatever
        // extras the row passed.
        val screen = Robolectric.buildActivity(CommentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        stub.waitFor { screen.adapter.itemCount > 0 }
        // The list needs a measure and layout pass before getChildAt returns a row.
        screen.recyclerView.measure(0, 0)
        screen.recyclerView.layout(0, 0, 480, 800)

        assertEquals(1, screen.adapter.itemCount)
        val row = screen.recyclerView.getChildAt(0)
        assertEquals("پاسخگویی به موقع", row.findViewById<TextView>(R.id.txv_title).text.toString())
        assertEquals("خوب بود", row.findViewById<TextView>(R.id.txv_desc).text.toString())
        // The rating of 4 given on the score screen comes back on the row.
        assertEquals(4f, row.findViewById<RatingBar>(R.id.ratingBar).rating)
        // A tap on the toolbar closes the screen.
        screen.toolbar.performClick()
        assertTrue(screen.isFinishing)
    }
}
