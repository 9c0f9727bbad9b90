/*
 * Defines the checked IOException type raised while decoding protocol messages, with static
 * factories that each build one carrying a fixed message for one failure: end-group mismatch, zero
 * tag, bad UTF-8, bad wire type, malformed varint, negative length, generic failure or truncated
 * input. The factories only construct the exception, and callers throw it themselves.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public class ProtocolParseException extends IOException {
   /**
    * As an IOException subtype it is checked, so it passes through any method that declares
    * IOException and callers can catch it there or catch this narrower type.
    */
   public ProtocolParseException(String message) {
      super(message);
   }

   public static ProtocolParseException endGroupMismatch() {
      return new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
   }

   public static ProtocolParseException zeroTag() {
      return new ProtocolParseException("Protocol message contained an invalid tag (zero).");
   }

   public static ProtocolParseException invalidUtf8() {
      return new ProtocolParseException("Protocol message had invalid UTF-8.");
   }

   public static ProtocolParseException invalidWireType() {
      return new ProtocolParseException("Protocol message tag had invalid wire type.");
   }

   public static ProtocolParseException malformedVarint() {
      return new ProtocolParseException("CodedInputStream encountered a malformed varint.");
   }

   public static ProtocolParseException negativeSize() {
      return new ProtocolParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
   }

   public static ProtocolParseException parseFailed() {
      return new ProtocolParseException("Failed to parse the message.");
   }

   /**
    * One message covers both a cut-off stream and an embedded message whose declared length runs
    * past the bytes actually present.
    */
   public static ProtocolParseException truncatedInput() {
      return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
   }
}
