/*
 * Checks the Hilt graph the app builds: singleton bindings come back as one instance whether asked
 * for directly, injected into a second App or into two FcmMessagingService instances, and
 * MainActivity gets that same theme helper. The retained, activity and view-model components are
 * then built by hand in that order, because each builder comes from its parent component, and
 * every view-model provider in the resulting map is checked.
 */
package live.dots.di

import androidx.lifecycle.SavedStateHandle
import live.dots.App
import live.dots.AppRobolectricTest
import live.dots.data.FcmMessagingService
import live.dots.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric

class ComponentTest : AppRobolectricTest() {

    @Test
    fun appWideBindingsAreSharedAndEveryViewModelIsNewPerRequest() {
        val component = app.generatedComponent() as App_HiltComponents.SingletonC
        val themeHelper = component.appThemeHelper()
        assertSame(themeHelper, component.appThemeHelper())
        val otherApp = App()
        component.injectApp(otherApp)
        assertSame(app.appRepository, otherApp.appRepository)
        val services = List(2) { Robolectric.buildService(FcmMessagingService::class.java).create().get() }
        assertSame(services[0].notificationUtils, services[1].notificationUtils)
        assertSame(themeHelper, services[0].appThemeHelper)

        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityComponent = (component.retainedComponentBuilder().build() as App_HiltComponents.ActivityRetainedC)
            .activityComponentBuilder().activity(activity).build() as App_HiltComponents.ActivityC
        activityComponent.injectMainActivity(activity)
        assertSame(themeHelper, activity.appThemeHelper)

        val viewModels = (activityComponent.viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).build()
            as App_HiltComponents.ViewModelC).hiltViewModelMap
        // The map must hold exactly 33 entries, keyed as the activity component's view-model keys,
        // so adding or removing a Hilt view model changes this count.
        assertEquals(33, viewModels.size)
        assertEquals(activityComponent.viewModelKeys, viewModels.keys)
        viewModels.forEach { (key, provider) ->
            val viewModel = provider.get()
            assertEquals(key, viewModel.javaClass.name)
            // A second get() must give a new object, so no view model in the map is scoped or
            // cached.
            assertNotSame(viewModel, provider.get())
        }
    }
}
