package app.lens2;

import app.support.DnMessages;

public final class RemoveLensAction extends app.lens2.ValueOptions {

    public final LensId lensId;

    public RemoveLensAction(LensId lensId) {
        super(0);
        k42.j(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public int hashCode() {
        return lensId.id.hashCode();
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof RemoveLensAction)) {
            return false;
        }
        RemoveLensAction action = (RemoveLensAction) value;

        if (!k42.g(lensId, action.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builder("Remove(lensId=");
        return StringBuilders.finish(builder, lensId, ')');
    }
}
