/*
 * Forwards each incoming object to a relay, with caseId choosing the handling. Most cases cast the
 * object to one type and pass it to onNext3. Case 1 turns a Boolean into a show or hide control
 * event sent through onNext. A cast that does not match throws ClassCastException before the relay
 * is reached.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingConsumer2 implements ValueConsumer {
    /**
     * Fixed at construction; the caller picks the case, and nothing here checks that the objects
     * it will receive match that case's type.
     */
    public final int caseId;
    public final Relay target;

    public SwitchingConsumer2(Relay relay, int caseId) {
        this.caseId = caseId;
        this.target = relay;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // A null object passes any cast and reaches onNext3 as null; only case 1 checks
                // for null.
                this.target.onNext3((StateUpdate) obj);
                return;
            case 1:
                // The relay is used here as a LensObserver2; the parameter check throws if it is
                // null.
                LensObserver2 subject = this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(subject, "$internalControlAppearanceSubject");
                Intrinsics.checkNotNullExpressionValue(bool, "carouselVisible");
                // true sends ShowControlEvent and false sends HideControlEvent, each wrapping
                // NoOp2.instance. A null Boolean fails the check before either event is built.
                subject.onNext(bool.booleanValue() ? new ShowControlEvent(NoOp2.instance) : new HideControlEvent(NoOp2.instance));
                return;
            case 2:
                this.target.onNext3((ObservableBase2) obj);
                return;
            case 3:
                this.target.onNext3((ResultBase2) obj);
                return;
            case 4:
                this.target.onNext3((ModuleBase) obj);
                return;
            case 5:
                this.target.onNext3((EmptyBase5) obj);
                return;
            case 6:
                this.target.onNext3((ScanProducer) obj);
                return;
            case 7:
                // Cases 7, 8 and 9 run the same code, as do 13 and 18, and 14 and 25. Within each
                // group any id gives the same effect.
                this.target.onNext3((Boolean) obj);
                return;
            case 8:
                this.target.onNext3((Boolean) obj);
                return;
            case 9:
                this.target.onNext3((Boolean) obj);
                return;
            case 10:
                this.target.onNext3((BaseMessageWrapper) obj);
                return;
            // Case 11 (ActionStateHolder's events): the first commit cast to ViewEvent, found nowhere; the relay
            // it feeds carries ActionResult.
            case 11:
                this.target.onNext3((ActionResult) obj);
                return;
            case 12:
                this.target.onNext3((CameraEventAbstract) obj);
                return;
            case 13:
                this.target.onNext3((SessionModuleBase) obj);
                return;
            case 14:
                this.target.onNext3((StateBase) obj);
                return;
            case 15:
                this.target.onNext3((BaseOptions5) obj);
                return;
            case 16:
                this.target.onNext3((AbstractHolder4) obj);
                return;
            case 17:
                this.target.onNext3((BaseEmitter) obj);
                return;
            case 18:
                this.target.onNext3((SessionModuleBase) obj);
                return;
            case 19:
                this.target.onNext3((ScopedBase) obj);
                return;
            case 20:
                this.target.onNext3((AbstractBindingBase) obj);
                return;
            case 21:
                this.target.onNext3((BaseLensHost) obj);
                return;
            case 22:
                this.target.onNext3((AbstractConfig) obj);
                return;
            case 23:
                this.target.onNext3((InitArgs) obj);
                return;
            case 24:
                this.target.onNext3((AbstractBase) obj);
                return;
            case 25:
                this.target.onNext3((StateBase) obj);
                return;
            case 26:
                this.target.onNext3((BaseSession4) obj);
                return;
            case 27:
                this.target.onNext3((AbstractFactory) obj);
                return;
            case 28:
                this.target.onNext3((BaseDescriptor) obj);
                return;
            // Takes every caseId outside 0 to 28, negatives included, and casts the object to
            // ModelBase.
            default:
                this.target.onNext3((ModelBase) obj);
                return;
        }
    }
}
