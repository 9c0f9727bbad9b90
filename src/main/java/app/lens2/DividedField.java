package app.lens2;


public class DividedField extends BaseField {
	
	/**
	 * Duration field of the base divided by the divisor, or null if the base has none.
	 */
	public final TimeField m_wrappedField;
	
	/**
	 * Field returned by getOverrideField() instead of the inherited one, if not null.
	 */
	public final TimeField m_overrideField;
	
	/** 
	 * The divisor to be used for dividing or getting quotients.
	 */
	public final int m_divisor;

	/**
	 * Base field's minimum value divided by the divisor, rounded down.
	 */
	public final int m_maxQuotient;
	
	/**
	 * Base field's maximum value divided by the divisor, rounded down.
	 */
	public final int m_minQuotient;
	
	/**
	 * Constructs the quotient field.
	 * @param base the base date-time field to divide
	 * @param durationOverride the field returned by getOverrideField(),
	 * 	or null to use the inherited one
	 * @param chronologyProvider supplies the duration field of the wrapped field
	 * @param divisor the divisor
	 * @throws IllegalArgumentException if divisor is less than 2
	 */
	public DividedField(
		DateField base, 
		TimeField durationOverride,
		ChronologyProvider chronologyProvider,
		int divisor) {
		
		super(base, chronologyProvider);
		
		if (divisor < 2) {
			throw new IllegalArgumentException("The divisor must be at least 2");
		}
		
		TimeField sub = base.getDurationField();
		
		if (sub == null) {
		    m_wrappedField = null;
		} else {
			m_wrappedField = new DividedTimeField(
				sub, chronologyProvider.durationField, divisor);
		}

		m_overrideField = durationOverride;
		
		m_divisor = divisor;
		
		int maxQuotient = base.getMaximumValue();
		if (maxQuotient >= 0) {
		    maxQuotient = maxQuotient / divisor;
		} else {
		    maxQuotient = ((maxQuotient + 1) / divisor) - 1;
		}

		int minQuotient = base.getMinimumValue();
		if (minQuotient >= 0) {
		    minQuotient = minQuotient / divisor;
		} else {
		    minQuotient = ((minQuotient + 1) / divisor) - 1;
		}

		m_minQuotient = minQuotient;
		m_maxQuotient = maxQuotient;
	}
	
	@Override
	public int getQuotient(final long instant) {
	    int value = dateField.getValue(instant);
	    if (value >= 0) {
	        return value / m_divisor;
	    } else {
	        return ((value + 1) / m_divisor) - 1;
	    }
	}
	
	@Override
	public long addDivided(
		final long instant, 
		final int duration) {
		return dateField.add(instant,
		    duration * m_divisor);
	}
	
	@Override
	public long setDivided(final long instant, final int value) {
		DateField.checkIndexInRange(this, value, m_minQuotient, m_maxQuotient);
		int remainder;
		int dateFieldValue = dateField.getValue(instant);
		if (dateFieldValue >= 0) {
		    remainder = dateFieldValue % m_divisor;
		} else {
		    remainder = (m_divisor - 1) + ((dateFieldValue + 1) % m_divisor);
		}
		return dateField.set(instant, value * m_divisor + remainder);
	}
	
	@Override
	public long roundFloor(final long instant) {
		return setDivided(instant, getQuotient(dateField.roundFloor(instant)));
	}
	
	@Override
	public long roundCeiling(final long instant) {
		long afterSet = dateField.set(instant, getQuotient(instant) * m_divisor);
		return dateField.roundCeiling(afterSet);
	}
	
	@Override
	public TimeField getWrappedField() {
	    return m_wrappedField;
	}

	@Override
	public TimeField getOverrideField() {
		return m_overrideField != null ? m_overrideField : super.getOverrideField();
	}
	
	@Override
	public int getMaxQuotient() {
		return m_maxQuotient;
	}
	
	@Override
	public int getMinQuotient() {
		return m_minQuotient;
	}
}
