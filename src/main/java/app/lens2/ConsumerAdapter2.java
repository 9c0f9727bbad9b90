package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.ValueConsumer;
import app.query.QueryApi;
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
        switch (this.kind) {
            case 0:
                ValueConsumer consumer = this.callback;
                LensesComponent.f_2.c_2 result = (LensesComponent.f_2.c_2) obj;
                Intrinsics.checkNotNullParameter(consumer, "$onResult");
                consumer.accept(result);
                break;
            case 1:
                ValueConsumer consumer2 = this.callback;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(consumer2, "$onResult");
                Intrinsics.checkNotNullParameter("DefaultLensRepository", "tag");
                consumer2.accept(LensesComponent.f_2.c_2.a_2.a);
                break;
            case 2:
                this.callback.accept((Set) obj);
                return;
            case 3:
                ValueConsumer consumer3 = this.callback;
                tn2 triple = (tn2) obj;
                Intrinsics.checkNotNullParameter(consumer3, "$downloadPriorityConsumer");
                CacheBase2 first = (CacheBase2) triple.u;
                consumer3.accept(new SelectedByUser(first instanceof LensId ? (LensId) first : null, DownloadPriority.SELECTED));
                return;
            case 4:
                this.callback.accept((LensesComponent.b_2.b_3) obj);
                return;
            case 5:
                this.callback.accept((Boolean) obj);
                return;
            case 6:
                ValueConsumer consumer4 = this.callback;
                LensesComponent.b_2.f_2.b_3.b_4 loadingState = (LensesComponent.b_2.f_2.b_3.b_4) obj;
                Intrinsics.checkNotNullParameter(consumer4, "$consumer");
                consumer4.accept(loadingState);
                return;
            case 7:
                ValueConsumer consumer5 = this.callback;
                LensesComponent.e_2.b_2 loadState = (LensesComponent.e_2.b_2) obj;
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
                this.callback.accept((LensesComponent.Processor.b_2) obj);
                return;
            default:
                ValueConsumer consumer7 = this.callback;
                QueryApi.Request.Response.Result queryResult = (QueryApi.Request.Response.Result) obj;
                Intrinsics.checkNotNullParameter(consumer7, "$onResult");
                consumer7.accept(queryResult);
                break;
        }
    }
}
