package contractor.ui.view.activity

import android.content.Intent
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
import contractor.sabahbar.R
import unnamed.SessionStore

@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {
    @get:Rule
    val stub = StubBackendRule()

    private fun score(company: String, title: String, comment: String, score: String) = JsonObject().apply {
        addProperty("UserID", company)
        addProperty("Title", title)
        addProperty("Comment", comment)
        addProperty("Score", score)
    }

    @Test
    fun aCompanysCommentsAreListedWithTheirScores() {
        stub.backend.state.getAsJsonObject("sessions").addProperty("09120000002", "t-2")
        stub.backend.state.getAsJsonArray("scores").apply {
            add(score("c-1", "انجام به موقع حمل", "خوب بود", "4"))
            add(score("c-2", "آسیب به کالا", "دیر رسید", "1"))
        }
        SessionStore.putString("phone", "09120000002")
        SessionStore.putString("token", "t-2")

        val screen = Robolectric.buildActivity(CommentActivity::class.java, Intent().putExtra("companyUserId", "c-1")).setup().get()
        stub.waitFor { screen.adapter.itemCount > 0 }
        screen.recyclerView.measure(0, 0)
        screen.recyclerView.layout(0, 0, 480, 800)

        assertEquals(1, screen.adapter.itemCount)
        val row = screen.recyclerView.getChildAt(0)
        assertEquals("خوب بود", row.findViewById<TextView>(R.id.txv_desc).text.toString())
        assertEquals(4f, row.findViewById<RatingBar>(R.id.ratingBar).rating)
        screen.toolbar.performClick()
        assertTrue(screen.isFinishing)
    }
}
