package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.lens2.nd0;
import app.lens2.wu1;

public final class LookProcessor implements ListConverter {
    public final LensRepository2 lensSource;
    public final List<Resolver2> effects;

    @Override // app.lens2.ListConverter
    public wu1 apply(nd0 receiver) {
        return com.belrorix.camerakit.internal.w2_2.b(receiver, Intrinsics.stringPlus("LOOK:", ""))
                .z(new LambdaFunction(this));
    }

    public LookProcessor(LensRepository2 lensRepository, Resolver2... resolverArr) {
        this.lensSource = lensRepository;
        this.effects = CollectionsUtils.asList(resolverArr);
    }
}
