/*
 * ISO calendar chronology with one shared instance per zone argument. The UTC instance wraps
 * BasicChronology's UTC instance and is cached under y1_2.v at class load. An instance for any
 * other zone wraps that UTC instance with ZonedChronologyWrapper, is built on first request and is
 * shared through the concurrent cache. assemble reshapes the century and year-of-century fields
 * only for the y1_2.v instance, and equals, hashCode and toString depend only on the zone.
 */
package app.lens2;

import com.belrorix.camerakit.internal.y1_2;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class IsoChronology extends AssembledChronology
{
    public static final ConcurrentHashMap<y1_2, IsoChronology> CACHE;
    public static final IsoChronology INSTANCE_UTC;
    
    static {
        CACHE = new ConcurrentHashMap();
        // The UTC instance is cached before any lookup, so getInstance(y1_2.v) always returns it
        // rather than building a wrapper.
        IsoChronology.CACHE.put(y1_2.v, INSTANCE_UTC = new IsoChronology(BasicChronology.INSTANCE_UTC));
    }
    
    public IsoChronology(final BaseStyle base) {
        super(base, null);
    }
    
    public static IsoChronology getInstance() {
        // The no-argument form looks up the zone given by y1_2.c().
        return getInstance(y1_2.c());
    }
    
    public static IsoChronology getInstance(y1_2 zone) {
        // A null zone is treated as y1_2.c(), so callers never get a chronology without a zone.
        if (zone == null) {
            zone = y1_2.c();
        }
        BaseStyle zoneHolder;
        final IsoChronology isoChronology = (IsoChronology)(zoneHolder = (BaseStyle)IsoChronology.CACHE.get(zone));
        if (isoChronology == null) {
            // On a cache miss two threads may each build a wrapper; putIfAbsent keeps the first,
            // and the loser returns that stored one so all callers share one instance.
            zoneHolder = new IsoChronology((BaseStyle)ZonedChronologyWrapper.wrap((BaseStyle)IsoChronology.INSTANCE_UTC, zone));
            final IsoChronology putIfAbsent;
            if ((putIfAbsent = IsoChronology.CACHE.putIfAbsent(zone, (IsoChronology)zoneHolder)) != null) {
                zoneHolder = (BaseStyle)putIfAbsent;
            }
        }
        return (IsoChronology)zoneHolder;
    }
    
    @Override
    public void assemble(final ChronologyFields assembler) {
        // Only the y1_2.v instance changes the assembler; for every other zone the assembler is
        // left unchanged.
        if (this.source.getTextStyle() == y1_2.v) {
            final DateField yearOfEra = UtcChronology.INSTANCE;
            final ChronologyProvider centuryType = ChronologyProvider.CENTURY_OF_ERA;
            Objects.requireNonNull((UtcChronology)yearOfEra);
            // Century of era divides year of era by 100, so year 2024 lies in century 20, and the
            // remainder field below gives 24 as its year of century.
            final DividedField centuryOfEra = new DividedField(yearOfEra, BasicChronology.INSTANCE_UTC.years, centuryType, 100);
            assembler.centuryOfEra = centuryOfEra;
            assembler.centuries = centuryOfEra.getDurationField();
            assembler.yearOfCentury = new RemainderField(centuryOfEra, centuryOfEra.dateField.getDurationField(), ChronologyProvider.YEAR_OF_CENTURY);
            // Reuses the same century field with assembler.weekyears, reading whatever weekyears
            // value the assembler already holds.
            assembler.weekyearOfCentury = new RemainderField((DividedField)assembler.centuryOfEra, (TimeField)assembler.weekyears, ChronologyProvider.WEEKYEAR_OF_CENTURY);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof IsoChronology) {
            // Two instances are equal when their zones are equal; nothing else is compared.
            return this.getTextStyle().equals(((IsoChronology)o).getTextStyle());
        }
        return false;
    }
    
    @Override
    public BaseStyle copyWithDefaults() {
        // Always returns the UTC instance, whatever this instance's zone.
        return IsoChronology.INSTANCE_UTC;
    }
    
    @Override
    public int hashCode() {
        // Uses only the zone's hash, so it agrees with equals.
        return 800855 + this.getTextStyle().hashCode();
    }
    
    @Override
    public BaseStyle withTextStyle(final y1_2 zone) {
        // A zone identical to the current one returns this; otherwise the cached lookup supplies
        // the instance.
        if (zone == this.getTextStyle()) {
            return this;
        }
        return getInstance(zone);
    }
    
    @Override
    public String toString() {
        final y1_2 zone = this.getTextStyle();
        String s;
        // A zone prints as "ISOChronology[" plus its u value plus "]"; without a zone only the
        // plain name is printed.
        if (zone != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("ISOChronology");
            sb.append('[');
            sb.append(zone.u);
            sb.append(']');
            s = sb.toString();
        }
        else {
            s = "ISOChronology";
        }
        return s;
    }
}
