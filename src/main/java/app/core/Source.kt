package app.core

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.LoadingDialogFactory
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The base activity: injected from the Application's graph, it binds the subclass's layout, makes
 * its view model, then runs the subclass's hooks in order (views, observers, data).
 */
abstract class Source : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @JvmField
    var sessionManager: SessionManager? = null

    @Inject
    @JvmField
    var analyticsTracker: AnalyticsTracker? = null

    @Inject
    lateinit var appInfo: AppInfo

    lateinit var binding: ViewDataBinding

    lateinit var viewModel: BaseSearchViewModel

    /** Set by a screen that has handled Back itself. */
    var handled = false

    private val loadingDialogLazy = lazy { LoadingDialogFactory(this)() as Dialog }

    private val loadingDialog: Dialog by loadingDialogLazy

    abstract val layoutId: Int

    abstract val viewModelClass: Class<*>

    open fun setupViews() {}

    open fun observeData() {}

    open fun onLoadData() {}

    open fun checkRemoteConfig() {}

    open fun showDrawerIcon(): Boolean = false

    /** The navigation host's controller: R.id.nav_host_fragment's, else the primary host's (the main screen's selected tab). */
    open val controller: NavController
        get() = ((supportFragmentManager.findFragmentById(R.id.nav_host_fragment) ?: supportFragmentManager.primaryNavigationFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass as Class<BaseSearchViewModel>]
        supportActionBar?.setDisplayHomeAsUpEnabled(showDrawerIcon())
        setupViews()
        observeData()
        onLoadData()
        checkRemoteConfig()
    }

    /**
     * Opens a destination of the current graph with the slides: a screen starts its deferred work when its
     * slide_in_right ends (BaseFragment.onCreateAnimation), so every screen opened here slides in, whatever
     * [animated] says (the callers' default is false). Fragments slide only in a window on screen: before the
     * window is attached (a link or a share that starts the app) the screen opens once it is.
     */
    fun navigate(destinationId: Int, args: Bundle?, animated: Boolean) {
        val options = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right)
                .build()
        val controller = controller
        if (window.decorView.isAttachedToWindow) controller.navigate(destinationId, args, options)
        else window.decorView.post { controller.navigate(destinationId, args, options) }
    }

    fun navigateTo(destinationId: Int, args: Bundle?) = navigate(destinationId, args, true)

    fun setLoading(loading: Boolean) {
        if (loading) loadingDialog.show() else loadingDialog.dismiss()
    }

    fun setProgress(visible: Boolean) = setLoading(visible)

    override fun onDestroy() {
        if (loadingDialogLazy.isInitialized() && loadingDialog.isShowing) loadingDialog.dismiss()
        super.onDestroy()
    }
}
