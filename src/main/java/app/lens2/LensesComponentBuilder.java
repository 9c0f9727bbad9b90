package app.lens2;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesComponentBuilder implements LensesComponent.a_2 {
    public Observable<Boolean> enabledSource;
    public Boolean enabled;
    public md.a_2<LensesComponent.Processor.a_2> processorSource;
    public Observable<Boolean> readySource;
    public md.a_2<od.b_2> viewEventSource;
    public View view;
    public md.a_2<od.f_2> carouselSource;
    public md.a_2<od.c_2> repositorySource;
    public md.a_2<LensesComponent.b_2.a_2> carouselControllerSource;
    public Observable<ViewStub> viewStub;
    public Marker41 owner;
    public md.a_2<od.e_2> lensLoaderSource;

    @Override
    public LensesComponent.a_2 a(md.a_2 consumer) {
        this.viewEventSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 b(md.a_2 consumer) {
        this.processorSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 c(md.a_2 consumer) {
        this.repositorySource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 d(md.a_2 consumer) {
        this.carouselControllerSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 e(md.a_2 consumer) {
        this.carouselSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.a_2 f(View view) {
        this.view = view;
        return this;
    }

    @Override
    public LensesComponent.a_2 g(md.a_2 consumer) {
        this.lensLoaderSource = consumer;
        return this;
    }
}
