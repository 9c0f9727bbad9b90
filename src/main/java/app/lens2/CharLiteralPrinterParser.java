package app.lens2;

// Missing from the first commit; MultiModeWrapper's formatter builder (appendLiteral, and
// appendLiterals for a one-char string) needs it: a single literal char of a date-time format,
// printed and matched (ignoring case) as LiteralPrinterParser does its string.
public class CharLiteralPrinterParser extends LiteralPrinterParser {
    public CharLiteralPrinterParser(char literal) {
        super(String.valueOf(literal));
    }
}
