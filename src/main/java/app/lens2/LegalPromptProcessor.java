/*
 * Function with two modes chosen by kind, both applied to a map of configs. Mode 0 gates progress:
 * an empty map yields a 500 ms timer, a non-empty map an immediate value. Any other kind builds a
 * legal prompt from the LegalPromptConfig stored under CAMERA_KIT_LEGAL_PROMPT. It parses the
 * payload into document links, guarantees a terms-of-service and a privacy-policy link, optionally
 * finds a learn-more link, then returns a Prompt pairing a murmur3 hash of all link data with text
 * rendered from string resources.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import com.google.common.hash.Hashing;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LegalPromptProcessor implements IoFunction {
  public final int kind;
  public final LensesSource config;

  /**
   * Kind 0 selects the delay gate; any other value selects the prompt builder.
   */
  public LegalPromptProcessor(LensesSource config, int i) {
    kind = i;
    this.config = config;
  }

  @Override
  public final Object apply2(Object obj) throws IOException {
    switch (kind) {
      case 0: {
        final LensesSource config = this.config;
        final Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(map, "map");
        // While no configs are present yet, wait a little before going on
        return map.isEmpty()
            ? Observable.timer(500L, TimeUnit.MILLISECONDS, config.schedulers.getScheduler())
            : Observable.just(Long.valueOf(0L));
      }
      default: {
        final LensesSource config2 = this.config;
        final Map configs = (Map) obj;
        Intrinsics.checkNotNullParameter(config2, "");
        Intrinsics.checkNotNullParameter(configs, "configs");
        final Object configOrNull = configs.get("CAMERA_KIT_LEGAL_PROMPT");
        final LegalPromptConfig legalPrompt;
        // A missing key or a value of any other type counts as no prompt.
        if (configOrNull instanceof LegalPromptConfig) {
          legalPrompt = (LegalPromptConfig) configOrNull;
        } else {
          legalPrompt = null;
        }

        Set documents;
        if (legalPrompt != null) {
          try {
            final DocumentBatch batch = DocumentBatch.parseFrom(legalPrompt.getPayload());
            final List<LegalDocumentLink> documentsList = batch.getDocumentsList();
            Intrinsics.checkNotNullExpressionValue(documentsList, "legalPrompt.documentsList");
            // Kotlin's toSet keeps first-seen order and drops links equal to earlier ones; that
            // order later drives the hash.
            documents = CollectionsKt.toSet(documentsList);
          } catch (com.belrorix.camerakit.internal.ProtocolParseException e) {
            Intrinsics.stringPlus("Failed to parse LegalPrompt from Protobuf Any: ", legalPrompt);
            Intrinsics.checkNotNullParameter("DefaultLegalProcessor", "tag");
            // A parse failure is treated exactly like a missing prompt.
            documents = null;
          }
        } else {
          documents = null;
        }

        // Without a parsable prompt the built-in documents are used
        if (documents == null) {
          documents = SetsKt.setOf(LegalLinks.termsOfService, LegalLinks.privacyPolicy);
        }

        // The first link typed TERMS_OF_SERVICE wins; without one the default terms link is
        // appended to the set.
        final Iterator<?> iterator = documents.iterator();
        Object termsFound;
        while (true) {
          if (!iterator.hasNext()) {
            termsFound = null;
            break;
          }
          final Object next = iterator.next();
          if (((LegalDocumentLink) next).getType() == com.belrorix.camerakit.internal.p1_2.TERMS_OF_SERVICE) {
            termsFound = next;
            break;
          }
        }
        LegalDocumentLink termsOfServiceDocument = (LegalDocumentLink) termsFound;
        // Appending keeps the set complete, so the hash and the rendered text always include a
        // terms link.
        if (termsOfServiceDocument == null) {
          termsOfServiceDocument = LegalLinks.termsOfService;
          documents = SetsKt.plus(documents, termsOfServiceDocument);
        }
        // Same search for PRIVACY_POLICY, appending the default privacy link when none is present.
        final Iterator<?> iterator2 = documents.iterator();
        Object privacyFound;
        while (true) {
          if (!iterator2.hasNext()) {
            privacyFound = null;
            break;
          }
          final Object next2 = iterator2.next();
          if (((LegalDocumentLink) next2).getType() == com.belrorix.camerakit.internal.p1_2.PRIVACY_POLICY) {
            privacyFound = next2;
            break;
          }
        }
        LegalDocumentLink privacyDocument = (LegalDocumentLink) privacyFound;
        if (privacyDocument == null) {
          privacyDocument = LegalLinks.privacyPolicy;
          documents = SetsKt.plus(documents, privacyDocument);
        }
        // Learn-more is optional: no default is added, and without one the text carries no
        // learn-more sentence.
        final Iterator<?> iterator3 = documents.iterator();
        Object learnMoreFound = null;
        while (iterator3.hasNext()) {
          final Object next3 = iterator3.next();
          if (((LegalDocumentLink) next3).getType() == com.belrorix.camerakit.internal.p1_2.LEARN_MORE) {
            learnMoreFound = next3;
            break;
          }
        }
        final LegalDocumentLink learnMoreDocument = (LegalDocumentLink) learnMoreFound;
        // Concatenates each link's UTF-8 URL, UTF-8 version and serialized timestamp in set order,
        // with no separators and skipping null parts.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        for (final LegalDocumentLink documentLink : (Set<LegalDocumentLink>) documents) {
          final String webUrl = documentLink.getWebUrl();
          if (webUrl != null) {
            final byte[] bytes = webUrl.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            outputStream.write(bytes);
          }
          final String version = documentLink.getVersion();
          if (version != null) {
            final byte[] bytes2 = version.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "(this as java.lang.String).getBytes(charset)");
            outputStream.write(bytes2);
          }
          final ProtoTimestamp timestamp = documentLink.getTimestamp();
          if (timestamp == null) {
            continue;
          }
          outputStream.write(timestamp.toByteArray());
        }
        // The 128-bit murmur3 hash, rendered by Guava as a hex string, becomes the prompt id;
        // changing any link's URL, version, timestamp or order changes it.
        final String string = Hashing.murmur3_128().hashBytes(outputStream.toByteArray()).toString();
        Intrinsics.checkNotNullExpressionValue(string,
            "murmur3_128()\n                    .hashBytes(outputStream.toByteArray())\n                    .toString()");
        // The format receives the privacy URL first, then the terms URL.
        final String string2 = config2.resources.getString(com.rendania.halftime.R.string.legal_prompt_base,
            privacyDocument.getWebUrl(), termsOfServiceDocument.getWebUrl());
        Intrinsics.checkNotNullExpressionValue(string2,
            "resources.getString(\n                    R.string.legal_prompt_base, privacyPolicyDocument.webUrl, termsOfServiceDocument.webUrl\n                )");
        // With a learn-more link, a space and its rendered sentence are appended to the base text.
        final String string3 = learnMoreDocument != null
            ? Intrinsics.stringPlus(Intrinsics.stringPlus(string2, " "),
                config2.resources.getString(com.rendania.halftime.R.string.legal_prompt_learn_more,
                    learnMoreDocument.getWebUrl()))
            : string2;
        return new com.belrorix.camerakit.PromptProcessor.PromptInput.Prompt(string, string3);
      }
    }
  }
}
