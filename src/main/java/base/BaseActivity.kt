package base

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import prefs.AppPreferences
import java.util.Locale

/**
 * Base of the app's screens. onCreate shows the binding that the subclass's factory makes, then runs
 * the hooks: first the state ([initialize], [initViews]), then [setupListeners], then the views
 * ([onViewReady], [onSetupViews], [addTextWatchers], [setupScrolling]). Result launchers registered
 * in these hooks are registered before the screen starts.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    val viewBinding: VB
        get() = binding

    fun binding(): VB = binding

    /** The binding factory; subclasses override this or one of the two below. */
    open fun createBinding(): VB = createViewBinding()

    open fun createViewBinding(): VB {
        @Suppress("UNCHECKED_CAST")
        return inflateBinding() as VB
    }

    open fun inflateBinding(): ViewBinding = throw IllegalStateException("${javaClass.simpleName} has no binding factory")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySettings(this)
        binding = createBinding()
        setContentView(binding.root)
        initialize()
        initViews()
        setupListeners()
        onViewReady()
        onSetupViews()
        addTextWatchers()
        setupScrolling()
    }

    open fun initialize() {}

    open fun initViews() {}

    open fun setupListeners() {}

    open fun onViewReady() {}

    open fun onSetupViews() {}

    open fun addTextWatchers() {}

    open fun setupScrolling() {}

    /** Hides the status bar while [fullScreen] is true. */
    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** Dark status-bar icons when [light] is true, for a light status bar. */
    fun setLightStatusBar(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    companion object {
        /** Shows [activity] in the app language chosen in the settings. */
        @JvmStatic
        fun applySettings(activity: Activity) {
            val locale = Locale(AppPreferences.getInstance(activity).appLanguage)
            val resources = activity.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        /** Hides the status and navigation bars; a swipe shows them for a moment. */
        @JvmStatic
        fun hideSystemBars(activity: Activity) {
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }
}
