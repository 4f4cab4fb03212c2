/*
 * Tests the vehicle screens against a CarServer that runs for the whole class: the brand tab in
 * Home, the standalone brand screen with its side index, the search screen and the details screen.
 * Each test waits for the server's answers by driving the main looper and reaches rows through
 * row(), which scrolls them into view first. It then checks the adapter data, what the rows show,
 * and which activity a click starts with which mId.
 */
package com.nornevio.jkzstb

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.car.activity.CarDetailsActivity
import com.nornevio.jkzstb.car.activity.SearchCarActivity
import com.nornevio.jkzstb.car.activity.VehicleSourceActivity
import com.nornevio.jkzstb.car.fragemnt.VehicleSourceFragment
import com.nornevio.jkzstb.car.view.IndexSideBar
import com.nornevio.jkzstb.splash.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Brand list, search and car details against the car-data server in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VehicleLookupTest {

    companion object {
        /** Started before App is created: the app's network client is pointed at the server. */
        @get:ClassRule @JvmStatic
        val cars = CarService()
    }

    @get:Rule
    val freshApp = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The brand names the tests expect from the server, in its order by initial, then name; a
     * name's index here is its row, so Honda is row 4 and Tesla row 5.
     */
    private val brands = listOf("Audi", "BMW", "BYD", "Ford", "Honda", "Tesla", "Toyota", "Volvo")

    /**
     * Stored before any screen is built, so every test starts with consent given and c1_1 as
     * selectType.
     */
    @Before
    fun chosen() {
        LogUtils.log(true, "privacy_agreed")
        LogUtils.log("c1_1", "selectType")
    }

    /** Runs the main looper until [done] holds (the server answers on other threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Polls for up to fifteen seconds of wall time. Each round runs 50 ms of looper time and
        // sleeps 20 ms so the server threads can answer; a last idle and the assert then name what
        // never happened.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(what, done())
    }

    /** The row at [position], scrolled into view first. */
    private fun row(list: RecyclerView, position: Int): View {
        // A row that is not laid out has no view holder; scrolling to it and waiting lets the list
        // bind it before its view is returned.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            waitFor("row $position shown") { list.findViewHolderForAdapterPosition(position) != null }
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<android.widget.TextView>(id).text.toString()

    private fun touch(bar: IndexSideBar, letter: Char) {
        // The bar is treated as 26 equal slots, one per letter, and the touch lands in the middle
        // of the letter's slot: for H on a 520 px bar, y = 20 × 7.5 = 150.
        val y = bar.height / 26f * (letter - 'A' + 0.5f)
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.width / 2f, y, 0))
        // Down and up share one time and one point, and the looper then runs 100 ms so the scroll
        // the touch asks for is done before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun firstShown(list: RecyclerView) =
        (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun lastShown(list: RecyclerView) =
        (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    @Test
    fun vehicleTabListsBrandsByInitialJumpsToLettersAndOpensDetails() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the bottom-nav item goes through navigation, so the test waits until the
        // primary fragment is the vehicle page.
        home.binding.bottomNav.selectedItemId = R.id.vehicleSourceFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("vehicle tab shown") { host.childFragmentManager.primaryNavigationFragment is VehicleSourceFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as VehicleSourceFragment
        // Done once the adapter holds as many brands as expected; the next assert checks their
        // names and order.
        waitFor("brands loaded") { page.carAdapter.data.size == brands.size }
        assertEquals(brands, page.carAdapter.data.map { it.name })

        // A letter header opens each group: A, B (BMW), none before BYD, F...
        val list = page.binding.vehicleList
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.initial).visibility)
        assertEquals("A", text(row(list, 0), R.id.initial))
        assertEquals("B", text(row(list, 1), R.id.initial))
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.initial).visibility)
        // BYD shares B with BMW just above it, so its own header is hidden.
        assertEquals(View.GONE, row(list, 2).findViewById<View>(R.id.initial).visibility)
        assertEquals("BYD Auto", text(row(list, 2), R.id.car_manufacture))

        // The side index puts the letter's first brand at the top.
        touch(page.binding.sideBar, 'H')
        // Touching H must put Honda, row 4, at the top, and touching A brings row 0 back.
        assertEquals(brands.indexOf("Honda"), firstShown(list))
        touch(page.binding.sideBar, 'A')
        assertEquals(0, firstShown(list))

        // The logo path comes decoded with the response's key and prefix.
        waitFor("logo fetched") { "/logo/audi.png" in cars.server.servedLogos }

        // Row 2 is BYD; the id from the server's data is expected in the mId extra.
        row(list, 2).performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(CarDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("103", details.getStringExtra("mId"))

        page.binding.headerLayout.performClick()
        assertEquals(SearchCarActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun activitySideIndexShowsTheLetterAndBrandOpensDetails() {
        val activity = Robolectric.buildActivity(VehicleSourceActivity::class.java).setup().get()
        waitFor("brands loaded") { activity.carAdapter.data.size == brands.size }
        val bar = activity.binding.indexSideBar
        val list = activity.binding.vehicleList
        // Also waits for layout, since touch() needs a measured bar height and visible positions
        // need laid-out rows.
        waitFor("laid out") { bar.height > 0 && list.childCount > 0 }
        assertEquals(0, firstShown(list))

        // The activity scrolls the letter's first brand into view.
        touch(bar, 'T')
        // Here the letter's brand only needs to be somewhere in view, not at the top, and the list
        // must have moved away from row 0.
        assertTrue(brands.indexOf("Tesla") in firstShown(list)..lastShown(list))
        assertTrue(firstShown(list) > 0)
        val atT = firstShown(list)
        touch(bar, 'C') // no brand under C: the list stays
        assertEquals(atT, firstShown(list))
        touch(bar, 'B')
        assertTrue(brands.indexOf("BMW") in firstShown(list)..lastShown(list))

        // Ford is row 3.
        row(list, brands.indexOf("Ford")).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(CarDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("104", details.getStringExtra("mId"))
    }

    @Test
    fun searchFiltersBrandsByNameAndOpensAHit() {
        val activity = Robolectric.buildActivity(SearchCarActivity::class.java).setup().get()
        waitFor("brands loaded") { activity.adapter.data.size == brands.size }
        val input = activity.binding.searchInput
        fun shown() = activity.adapter.data.map { it.name }

        // Each text change is expected to refilter at once, with no idle, and the hits keep the
        // brands' order.
        input.setText("B")
        assertEquals(listOf("BMW", "BYD"), shown())
        input.setText("o")
        assertEquals(listOf("Ford", "Honda", "Toyota", "Volvo"), shown())
        // With no hit the adapter is empty and topLayout shows; clearing the text brings back
        // every brand and hides topLayout again.
        input.setText("xyz")
        assertEquals(emptyList<String>(), shown())
        assertEquals(View.VISIBLE, activity.binding.topLayout.visibility)
        input.setText("")
        assertEquals(brands, shown())
        assertEquals(View.GONE, activity.binding.topLayout.visibility)

        input.setText("Tes")
        assertEquals(listOf("Tesla"), shown())
        // Lets the filtered list lay out before its only row, Tesla, is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        row(activity.binding.recyclerView, 0).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(CarDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("106", details.getStringExtra("mId"))
    }

    @Test
    fun detailsListModelsAndSelectingOneFillsTheHeader() {
        val intent = Intent(app, CarDetailsActivity::class.java).putExtra("mId", "103")
        val activity = Robolectric.buildActivity(CarDetailsActivity::class.java, intent).setup().get()
        // Opened directly with BYD's id; the three models come from the server, and the title
        // shows the first one before any selection.
        waitFor("models loaded") { activity.adapter.data.size == 3 }
        val b = activity.binding
        assertEquals(listOf("BYD Han", "BYD Seal", "BYD Song PLUS"), activity.adapter.data.map { it.name })
        assertEquals("BYD Han", b.carTitleTv.text.toString())

        waitFor("rows laid out") { b.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // Selecting row 1 sets the adapter's pos and fills the header from that model; that
        // model's logo is then expected to be fetched.
        row(b.recyclerView, 1).performClick()
        assertEquals(1, activity.adapter.pos)
        assertEquals("BYD Seal", b.carTitleTv.text.toString())
        assertEquals("BYD Auto", b.carBrandTv.text.toString())
        assertEquals("17.98-23.98", b.carMileageTv.text.toString())
        assertEquals("2024", b.carColorTv.text.toString())
        assertEquals("4800x1875x1460", b.carPriceTv.text.toString())
        assertEquals("180km/h", b.carYearTv.text.toString())
        waitFor("selected model's logo fetched") { "/logo/byd-seal.png" in cars.server.servedLogos }

        b.backIv.performClick()
        assertTrue(activity.isFinishing)
    }
}
