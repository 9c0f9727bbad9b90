/*
 * Wires the reactive parts of the lens camera button: a shared stream of the inflated button view,
 * the holiday-lens and onboarding tooltip sources, and one combined transformer chain. Each
 * function only composes observables and returns them. combineTransformers takes a holiday
 * transformer as its first stage, so the result of createHolidayTransformer can be passed straight
 * into it.
 */
package app.lens2

import android.content.Context
import android.view.ViewGroup
import app.camera.ResultDispatcher
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.CameraFeature

fun createButton(viewProvider: Observable2<ViewGroup>, qualifiedSchedulers: SchedulerProvider2, asyncLayoutInflaterFactory: ExtensionCallback<Context, AsyncLayoutInflater>, configurationRepository: ConfigurationRepository): Observable2<LensEventConsumer> {
    val viewStubInflaterObservable1 = ViewStubInflater2.viewStub(R.id.lenses_camera_button_view_stub, viewProvider)
    // Subscription and emission both use the render scheduler, so inflation and the NGS
    // transformer downstream run on that scheduler.
    val baseLenseButtonStateSignal = viewStubInflaterObservable1.compose(ViewStubInflater2.inflateLayout<LensEventConsumer>(R.layout.lenses_camera_lens_button_view, LensEventConsumer::class.java, true, asyncLayoutInflaterFactory, false, true, false)).subscribeOn(qualifiedSchedulers.getRenderScheduler()).observeOn(qualifiedSchedulers.getRenderScheduler())

    val ngsEnabledSignal = CodecUtils.lensesNvFlagObservable(configurationRepository)
    // replay(1) with refCount shares one inflation among all subscribers and hands the latest
    // button to a late subscriber. After every subscriber leaves, the upstream is disposed and the
    // next subscriber starts it again.
    return baseLenseButtonStateSignal
            .compose(NgsEnabledTransformer(ngsEnabledSignal, qualifiedSchedulers))
            .replay<LensEventConsumer>(1)
            .refCount()
}

fun createHolidayTransformer(cameraLifecycle: Observable2<LensBaseState>, configurationRepository: ConfigurationRepository, holidayLensButtonEnabledToUser: Observable2<Boolean>, holidayIconProviderEnabled: Observable2<Boolean>): TooltipPipeline<AbstractValueMapper, AbstractValueMapper> {
    // distinctUntilChanged drops repeated values of the bundled-mode flag, so an unchanged flag
    // does not cause a new combined emission.
    val holidayFlow = Observable2.combineLatest3(holidayLensButtonEnabledToUser, configurationRepository.createSession(EmptyHolder5).getBoolean(CameraFeature.LENSES_HOLIDAY_LENS_BUTTON_BUNDLED_MODE_ENABLED).distinctUntilChanged(), holidayIconProviderEnabled.map(ResultDispatcher.CASE_22), Predicate2(16))
    return StreamTransformer2(holidayFlow, cameraLifecycle, 2) as TooltipPipeline<AbstractValueMapper, AbstractValueMapper>
}

fun createOnboardingTooltip(context: ViewStateProvider?, windowRect: Observable2<ViewInsets>, viewGroupProvider: Observable2<ViewGroup>, configurationRepository: ConfigurationRepository, needForwardAllTouchEvents: Boolean): ValueSupplier3<out ResultSource> {
    // When every touch event must be forwarded, no onboarding tooltip is offered. The empty
    // supplier is returned without reading any settings.
    if (needForwardAllTouchEvents) {
        return TooltipSuppliers.EMPTY
    } else {
        val settings = configurationRepository.createSession(EmptyHolder5)
        // The tooltip signal depends on two flags, lenses activated and onboarding tooltip
        // enabled, merged by MultiPurposeFunction(6).
        val lensStateSignal = Observable2.combineLatest(settings.getBoolean(CameraFeature.CAMERA_LENSES_ACTIVATED), settings.getBoolean(CameraFeature.LENSES_ONBOARDING_TOOLTIP_ENABLED), MultiPurposeFunction(6))
        return TooltipSuppliers.from(lensStateSignal, DelegatingTask(context, windowRect, viewGroupProvider))
    }
}

fun combineTransformers(cameraLifecycle: Observable2<LensBaseState>, windowRect: Observable2<ViewInsets>, hideWhen: Observable2<Boolean>, lensStatisticsRepository: Marker17, analyticsEventHandler: NotificationListener, holidayLensButtonTransformer: TooltipPipeline<AbstractValueMapper, AbstractValueMapper>): TooltipPipeline<AbstractValueMapper, AbstractValueMapper> {
    // This list's order is the order handed to combine: the holiday transformer first, then
    // lifecycle, lens, mode and analytics stages, with the window-rect transformer last.
    val list = ArrayList<TooltipPipeline<AbstractValueMapper, AbstractValueMapper>>()
    list.add(holidayLensButtonTransformer)
    list.add(CameraLifecycleTransformer(lensStatisticsRepository, cameraLifecycle, analyticsEventHandler))
    list.add(LensTransformer5(cameraLifecycle, 1))
    list.add(ModeTransformer(hideWhen, 11))
    list.add(TransformOperator(analyticsEventHandler, 0))
    list.add(ObservableTransformers.toObservableTransformer<AbstractValueMapper>(windowRect))
    val transformers = list.toTypedArray()
    return ObservableTransformers.combine(*transformers)
}
