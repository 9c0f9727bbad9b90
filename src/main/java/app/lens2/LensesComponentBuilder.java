package app.lens2;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesComponentBuilder implements LensesComponent.a_2 {
    public Observable<Boolean> enabledSource;
    public Boolean enabled;
    public app.lens2.ValueConsumer<LensesComponent.Processor.a_2> processorSource;
    public Observable<Boolean> readySource;
    public app.lens2.ValueConsumer<od.b_2> viewEventSource;
    public View view;
    public app.lens2.ValueConsumer<od.f_2> carouselSource;
    public app.lens2.ValueConsumer<od.c_2> repositorySource;
    public app.lens2.ValueConsumer<LensesComponent.b_2.a_2> carouselControllerSource;
    public Observable<ViewStub> viewStub;
    public Marker41 owner;
    public app.lens2.ValueConsumer<od.e_2> lensLoaderSource;

    @Override
    public LensesComponent.a_2 a(app.lens2.ValueConsumer consumer) {
        this.viewEventSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 b(app.lens2.ValueConsumer consumer) {
        this.processorSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 c(app.lens2.ValueConsumer consumer) {
        this.repositorySource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 d(app.lens2.ValueConsumer consumer) {
        this.carouselControllerSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 e(app.lens2.ValueConsumer consumer) {
        this.carouselSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 f(View view) {
        this.view = view;
        return this;
    }

    @Override
    public LensesComponent.a_2 g(app.lens2.ValueConsumer consumer) {
        this.lensLoaderSource = consumer;
        return this;
    }
}
