package app.lens2;

// Missing from the first commit; IsoChronology and ChronologyBase (through Chronology) extend it:
// a chronology that assembles its units and fields under their Joda names (ChronologyFields,
// Joda's AssembledChronology.assemble(Fields)). The slots AbstractLensStateHolder collected from
// the base are read into the fields and what the subclass sets is written back.
public abstract class AssembledChronology extends AbstractLensStateHolder {

    public AssembledChronology(BaseStyle base, Object param) {
        super(base, param);
    }

    @Override
    public final void assemble(SlotValues builder) {
        ChronologyFields fields = new ChronologyFields(builder);
        assemble(fields);
        fields.copyTo(builder);
    }

    public abstract void assemble(ChronologyFields fields);
}
