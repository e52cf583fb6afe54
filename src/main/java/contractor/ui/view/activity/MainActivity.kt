/*
 * Hosts the tabs and registers the device. onCreate builds the navigation graph in code from four
 * fragment classes, keyed by the bottom menu's item ids, so picking an item navigates to the
 * destination with the same id. While this activity's preferences lack "is_sent", it observes
 * deviceState and sends the stored phone and messaging token.
 */
package contractor.ui.view.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import contractor.ui.view.fragment.LoadFragment
import contractor.ui.view.fragment.MessagesFragment
import contractor.ui.view.fragment.ProfileFragment
import contractor.ui.view.fragment.WalletFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import contractor.sabahbar.R
import contractor.ui.viewModel.AuthViewModel
import unnamed.ApiResultCallback
import unnamed.BaseActivity
import unnamed.FunctionObserver
import unnamed.IdConstants
import unnamed.SessionStore

/**
 * The main screen: the tabs, reached from the bottom menu, and the device's registration, sent once
 * per install.
 */
class MainActivity : BaseActivity() {
    val viewModel: AuthViewModel by viewModels()

    /** This screen's own preferences: "is_sent" once the device is registered. */
    val sharedPreferences: SharedPreferences get() = getPreferences(MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Fails with ClassCastException if the fragment at that id is not a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(IdConstants.nav_host_fragment_container) as NavHostFragment
        host.navController.graph = navGraph(host)
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener { item ->
            host.navController.navigate(item.itemId)
            // Returning true lets the menu show the item as selected.
            true
        }
        if (!sharedPreferences.getBoolean("is_sent", false)) {
            viewModel.deviceState.observe(this, FunctionObserver(8, ApiResultCallback(this, 8)))
            // orEmpty sends an empty string when the phone or the token is missing, rather than
            // failing.
            viewModel.sendDeviceInfo(
                SessionStore.getInstance().getString("phone").orEmpty(),
                getSharedPreferences("Preferences", MODE_PRIVATE).getString("fcm_token", "").orEmpty(),
            )
        }
    }

    /** The tabs, each a destination by its fragment's class under its menu item's id; loads first. */
    private fun navGraph(host: NavHostFragment): NavGraph {
        val provider = host.navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        for ((id, screen) in listOf(
            R.id.loadFragment to LoadFragment::class.java, R.id.messagesFragment to MessagesFragment::class.java,
            R.id.walletFragment to WalletFragment::class.java, R.id.profileFragment to ProfileFragment::class.java,
        )) {
            // Each destination gets the menu item's id and the fragment's class name, which the
            // navigator instantiates when the destination is reached.
            graph.addDestination(fragments.createDestination().apply { this.id = id; setClassName(screen.name) })
        }
        graph.setStartDestination(R.id.loadFragment)
        return graph
    }
}
