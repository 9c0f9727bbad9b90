/*
 * Passes one value on to a wrapped ValueConsumer, and the kind fixed at construction decides how
 * the value is cast and what is forwarded. Most kinds cast and forward the value unchanged. Kind 1
 * drops the Throwable it receives and passes LensesComponent.Repository.Result.NoneResult.INSTANCE
 * instead. Kind 3 and any kind outside 0 to 9 do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.ValueConsumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Set;

public final class ConsumerAdapter2 implements ValueConsumer {
    public final int kind;
    public final ValueConsumer callback;

    public ConsumerAdapter2(ValueConsumer consumer, int i) {
        this.kind = i;
        this.callback = consumer;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for the kind throws ClassCastException before the callback
        // runs.
        switch (this.kind) {
            case 0:
                ValueConsumer consumer = this.callback;
                LensesComponent.Repository.Result result = (LensesComponent.Repository.Result) obj;
                Intrinsics.checkNotNullParameter(consumer, "$onResult");
                consumer.accept(result);
                break;
            case 1:
                ValueConsumer consumer2 = this.callback;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(consumer2, "$onResult");
                Intrinsics.checkNotNullParameter("DefaultLensRepository", "tag");
                // The error itself is never forwarded, so the callback cannot tell this case from
                // any other NoneResult it receives.
                consumer2.accept(LensesComponent.Repository.Result.NoneResult.INSTANCE);
                break;
            case 2:
                this.callback.accept((Set) obj);
                return;
            case 4:
                this.callback.accept((LensesComponent.Carousel.CarouselState) obj);
                return;
            case 5:
                this.callback.accept((Boolean) obj);
                return;
            case 6:
                ValueConsumer consumer4 = this.callback;
                LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState loadingState = (LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState) obj;
                Intrinsics.checkNotNullParameter(consumer4, "$consumer");
                consumer4.accept(loadingState);
                return;
            case 7:
                ValueConsumer consumer5 = this.callback;
                LensesComponent.LensLoader.LoadState loadState = (LensesComponent.LensLoader.LoadState) obj;
                Intrinsics.checkNotNullParameter(consumer5, "$callback");
                consumer5.accept(loadState);
                return;
            case 8:
                ValueConsumer consumer6 = this.callback;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(consumer6, "$callback");
                consumer6.accept(bool);
                return;
            case 9:
                this.callback.accept((LensesComponent.Processor.ProcessorEvent) obj);
                return;
        }
    }
}
