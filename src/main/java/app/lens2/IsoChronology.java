package app.lens2;

import com.belrorix.camerakit.internal.Zone;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class IsoChronology extends AbstractLensStateHolder
{
    public static final ConcurrentHashMap<Zone, IsoChronology> CACHE;
    public static final IsoChronology INSTANCE_UTC;
    
    static {
        CACHE = new ConcurrentHashMap();
        IsoChronology.CACHE.put(Zone.UTC, INSTANCE_UTC = new IsoChronology(UtcBaseChronology.INSTANCE));
    }
    
    public IsoChronology(final ZoneHolder base) {
        super(base, null);
    }
    
    public static IsoChronology getInstance() {
        return getInstance(Zone.getDefault());
    }
    
    public static IsoChronology getInstance(Zone zone) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        ZoneHolder zoneHolder;
        final IsoChronology isoChronology = (IsoChronology)(zoneHolder = (ZoneHolder)IsoChronology.CACHE.get(zone));
        if (isoChronology == null) {
            zoneHolder = new IsoChronology((ZoneHolder)ZonedChronology.getInstance((ZoneHolder)IsoChronology.INSTANCE_UTC, zone));
            final IsoChronology putIfAbsent;
            if ((putIfAbsent = IsoChronology.CACHE.putIfAbsent(zone, (IsoChronology)zoneHolder)) != null) {
                zoneHolder = (ZoneHolder)putIfAbsent;
            }
        }
        return (IsoChronology)zoneHolder;
    }
    
    @Override
    public void assemble(final Assembler assembler) {
        if (this.source.getZone() == Zone.UTC) {
            final DateField yearOfEra = UtcChronology.INSTANCE;
            final DurationFieldType centuryType = DurationFieldType.CENTURY_OF_ERA;
            Objects.requireNonNull((UtcChronology)yearOfEra);
            final DividedField centuryOfEra = new DividedField(yearOfEra, UtcBaseChronology.INSTANCE.years, centuryType, 100);
            assembler.centuryOfEra = centuryOfEra;
            assembler.centuries = centuryOfEra.durationField;
            assembler.yearOfCentury = new LinkedField(centuryOfEra, centuryOfEra.wrappedField.getDurationField(), DurationFieldType.YEAR_OF_CENTURY);
            assembler.weekyearOfCentury = new LinkedField((DividedField)assembler.centuryOfEra, (TimeField)assembler.weekyears, DurationFieldType.WEEKYEAR_OF_CENTURY);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof IsoChronology) {
            return this.getZone().equals(((IsoChronology)o).getZone());
        }
        return false;
    }
    
    @Override
    public ZoneHolder getBase() {
        return IsoChronology.INSTANCE_UTC;
    }
    
    @Override
    public int hashCode() {
        return 800855 + this.getZone().hashCode();
    }
    
    @Override
    public ZoneHolder withZone(final Zone zone) {
        if (zone == this.getZone()) {
            return this;
        }
        return getInstance(zone);
    }
    
    @Override
    public String toString() {
        final Zone zone = this.getZone();
        String s;
        if (zone != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("ISOChronology");
            sb.append('[');
            sb.append(zone.id);
            sb.append(']');
            s = sb.toString();
        }
        else {
            s = "ISOChronology";
        }
        return s;
    }
}
