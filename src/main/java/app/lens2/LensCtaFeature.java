/*
 * Configures a call-to-action feature and builds its holder. The constructor sets defaults: a
 * stream of the default state, an empty enabled stream and a fixed close policy. attachToViewStub
 * replaces the state stream with one driven by the configured button variant, and build then
 * checks each value and passes all four to a DispatchHolder.
 */
package app.lens2;

import com.rendania.halftime.R;

import builders.SlotBag;
import app.camera.zoom.CaseDispatcher;

import java.util.Map;
import java.util.Objects;

public final class LensCtaFeature implements CtaBuilder {

	public final LensesDependencies host;
	public Observable2<CtaViewState> ctaSubject;
	public Observable2<Boolean> lensesEnabled;
	public CtaPolicy closeSignal;
	public final Map<Integer, Integer> layoutByVariant;

	public LensCtaFeature(LensesDependencies host) {
		this.host = host;
		ctaSubject = Observable2.just(DefaultCtaState.INSTANCE);
		lensesEnabled = (Observable2<Boolean>) (Observable2) EmptyStream.EMPTY;
		closeSignal = LensEnabledPredicate.INSTANCE;

		// Maps variant numbers 0 to 3 to layout resources; 0 is also the variant used when the
		// configuration gives none.
		kotlin.Pair[] pairs = new kotlin.Pair[4];
		pairs[0] = new kotlin.Pair(Integer.valueOf(0), R.layout.lenses_camera_cta_view);
		pairs[1] = new kotlin.Pair(Integer.valueOf(1), R.layout.lenses_camera_cta_view_yellow_border);
		pairs[2] = new kotlin.Pair(Integer.valueOf(2), R.layout.lenses_camera_cta_view_yellow_border_animation);
		pairs[3] = new kotlin.Pair(Integer.valueOf(3), R.layout.lenses_camera_cta_view_rainbow_border_animation);
		layoutByVariant = MapUtils.mapOf(pairs);
	}

	@Override
	public ValueSupplier3 attachToViewStub(Observable2 trigger) {
		Listener4 flags = ((CameraComponent) host).getConfigurationFlag();
		NamedProject feature = ((CameraComponent) host).getAttributedFeature();
		// The provider returned here is handed to CaseDispatcher along with the trigger.
		SchedulerProvider2 provider = ((LazyFeatureHolder) flags).subscribeFeature(feature, "CtaBuilder#attachToViewStub");

		// replay(1).refCount() lets all subscribers share one upstream chain, and a late
		// subscriber receives the last state. The chain passes on only the first configured item
		// that reaches take(1), or the default when none comes.
		ctaSubject = com.belrorix.camerakit.internal.MediaUtils.createWith(((CameraComponent) host).getConfigurationRepository(), null, 1)
				.d(com.belrorix.camerakit.internal.CameraFeature.LENSES_CTA_BUTTON_VARIANT)
				.take(1L).defaultIfEmpty(Integer.valueOf(0)).switchMap(new CaseDispatcher(trigger, this, provider))
				.replay(1).refCount();
		// Returns this builder; ctaSubject now holds the new chain, which build will use.
		return this;
	}

	@Override
	public Object build() {
		// Each value is null-checked, put in a bag slot, checked again by BuilderRequirements, and
		// read back for the DispatchHolder; host is read from the fourth slot but passed first.
		SlotBag slots = new SlotBag(9);
		LensesDependencies host = this.host;
		Objects.requireNonNull(host);
		slots.fourth = host;
		Observable2<CtaViewState> ctaSubject = this.ctaSubject;
		Objects.requireNonNull(ctaSubject);
		slots.first = ctaSubject;
		Observable2<Boolean> lensesEnabled = this.lensesEnabled;
		Objects.requireNonNull(lensesEnabled);
		slots.second = lensesEnabled;
		CtaPolicy closeSignal = this.closeSignal;
		Objects.requireNonNull(closeSignal);
		slots.third = closeSignal;
		BuilderRequirements.check((Observable2) slots.first, Observable2.class);
		BuilderRequirements.check((Observable2) slots.second, Observable2.class);
		BuilderRequirements.check((CtaPolicy) slots.third, CtaPolicy.class);
		BuilderRequirements.check((LensesDependencies) slots.fourth, LensesDependencies.class);
		return new DispatchHolder(
				(LensesDependencies) slots.fourth,
				(Observable2) slots.first,
				(Observable2) slots.second,
				(CtaPolicy) slots.third);
	}
}
