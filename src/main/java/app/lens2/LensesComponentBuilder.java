/*
 * Builder for LensesComponent.Builder: each setter stores its argument in one field and returns
 * this, so calls can be chained. The setters take raw ValueConsumer arguments and assign them to
 * typed fields without checking the type parameter.
 */
package app.lens2;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesComponentBuilder implements LensesComponent.Builder {
    public Observable<Boolean> enabledSource;
    public Boolean enabled;
    public app.lens2.ValueConsumer<LensesComponent.Processor.ProcessorStats> processorSource;
    public Observable<Boolean> readySource;
    public app.lens2.ValueConsumer<config.ViewEventConfig> viewEventSource;
    public View view;
    public app.lens2.ValueConsumer<config.CarouselConfig> carouselSource;
    public app.lens2.ValueConsumer<config.RepositoryConfig> repositorySource;
    public app.lens2.ValueConsumer<LensesComponent.Carousel.CarouselController> carouselControllerSource;
    public Observable<ViewStub> viewStub;
    public Marker41 owner;
    public app.lens2.ValueConsumer<config.LensLoaderConfig> lensLoaderSource;

    @Override
    public LensesComponent.Builder setViewEventSource(app.lens2.ValueConsumer consumer) {
        this.viewEventSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.Builder setProcessorSource(app.lens2.ValueConsumer consumer) {
        this.processorSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.Builder setRepositorySource(app.lens2.ValueConsumer consumer) {
        this.repositorySource = consumer;
        return this;
    }

    @Override
    public LensesComponent.Builder observeEvents(app.lens2.ValueConsumer consumer) {
        this.carouselControllerSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.Builder setCarouselSource(app.lens2.ValueConsumer consumer) {
        this.carouselSource = consumer;
        return this;
    }

    @Override
    public LensesComponent.Builder setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public LensesComponent.Builder setLensLoaderSource(app.lens2.ValueConsumer consumer) {
        this.lensLoaderSource = consumer;
        return this;
    }
}
