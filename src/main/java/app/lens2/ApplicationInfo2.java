/*
 * Immutable value holder for one application's identity, version, debug flag, remote-service
 * settings and access tokens, with equality by value. Only applicationId is required, and any
 * other reference field may be null. equals, hashCode and toString each visit all twelve instance
 * fields in the constructor's order, so a new field has to be added to all of them and to the
 * constructor so that equal objects keep hashing alike.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ApplicationInfo2 {
    public static final Object CONVERTER = new Object();
    /**
     * Shared placeholder instance. Its applicationId is empty, versionCode is -1, both flags are
     * false and every optional field is null. Because equals compares by value, any instance built
     * from the same arguments compares equal to it.
     */
    public static final ApplicationInfo2 EMPTY = new ApplicationInfo2("", (String) null, (String) null, (String) null, -1L, false, (String) null, (String) null, (String) null, (String) null, (String) null, false);
    public final String applicationId;
    public final boolean bypassLegalPrompt;
    public final String cofRemoteServiceGateway;
    public final boolean isDebuggable;
    public final String packageName;
    public final String apiToken;
    public final String remoteAccessToken;
    public final String remoteRouteTag;
    public final String remoteServiceAuthority;
    public final String remoteServiceGateway;
    public final String versionName;
    public final long versionCode;

    public ApplicationInfo2(String applicationId, String apiToken, String packageName, String versionName, long versionCode, boolean isDebuggable, String remoteServiceGateway, String remoteServiceAuthority, String cofRemoteServiceGateway, String remoteAccessToken, String remoteRouteTag, boolean bypassLegalPrompt) {
        // applicationId is the only argument rejected when null, which lets hashCode call
        // applicationId.hashCode() without a null check. The other strings are stored as given,
        // null included.
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        this.apiToken = apiToken;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isDebuggable = isDebuggable;
        this.remoteServiceGateway = remoteServiceGateway;
        this.remoteServiceAuthority = remoteServiceAuthority;
        this.cofRemoteServiceGateway = cofRemoteServiceGateway;
        this.remoteAccessToken = remoteAccessToken;
        this.remoteRouteTag = remoteRouteTag;
        this.bypassLegalPrompt = bypassLegalPrompt;
    }

    /**
     * Compares all twelve fields and stops at the first difference. Strings go through
     * Intrinsics.areEqual, so two nulls count as equal, while the long and boolean fields use
     * direct comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 applicationInfo = (ApplicationInfo2) other;
        if (!Intrinsics.areEqual((Object) this.applicationId, (Object) applicationInfo.applicationId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.apiToken, (Object) applicationInfo.apiToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) applicationInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.versionName, (Object) applicationInfo.versionName)) {
            return false;
        }
        if (this.versionCode != applicationInfo.versionCode) {
            return false;
        }
        if (this.isDebuggable != applicationInfo.isDebuggable) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.remoteServiceGateway, (Object) applicationInfo.remoteServiceGateway)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.remoteServiceAuthority, (Object) applicationInfo.remoteServiceAuthority)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cofRemoteServiceGateway, (Object) applicationInfo.cofRemoteServiceGateway)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.remoteAccessToken, (Object) applicationInfo.remoteAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.remoteRouteTag, (Object) applicationInfo.remoteRouteTag)) {
            return false;
        }
        if (this.bypassLegalPrompt != applicationInfo.bypassLegalPrompt) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with the usual multiply-by-31 scheme. Each step is
     * (previous + fieldHash) * 31, a null string contributes 0 and a boolean contributes 1 or 0.
     * The last field, bypassLegalPrompt, is added without a final multiply.
     */
    @Override
    public int hashCode() {
        int result;
        int hashCode = this.applicationId.hashCode() * 31;
        String str = this.apiToken;
        int i = 0;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int result2 = (hashCode + result) * 31;
        String str2 = this.packageName;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.versionName;
        int result4 = (result3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        long j = this.versionCode;
        // The long versionCode is reduced to an int by XOR-ing its high half into its low half.
        // For -1L, the shift gives 0x00000000FFFFFFFF, the XOR gives 0xFFFFFFFF00000000, and the
        // cast keeps the low 32 bits, so it contributes 0, the same as versionCode 0.
        int i2 = (((result4 + ((int) (j ^ (j >>> 32)))) * 31) + (this.isDebuggable ? 1 : 0)) * 31;
        String str4 = this.remoteServiceGateway;
        int result5 = (i2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.remoteServiceAuthority;
        int result6 = (result5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.cofRemoteServiceGateway;
        int result7 = (result6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.remoteAccessToken;
        int result8 = (result7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.remoteRouteTag;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return ((result8 + i) * 31) + (this.bypassLegalPrompt ? 1 : 0);
    }

    /**
     * Renders every field, tokens included, as name=value pairs after the ApplicationInfo( prefix.
     * A null string field is printed as the word null by StringBuilder.append.
     */
    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("ApplicationInfo(applicationId=");
        sb.append(this.applicationId);
        sb.append(", apiToken=");
        sb.append(this.apiToken);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", isDebuggable=");
        sb.append(this.isDebuggable);
        sb.append(", remoteServiceGateway=");
        sb.append(this.remoteServiceGateway);
        sb.append(", remoteServiceAuthority=");
        sb.append(this.remoteServiceAuthority);
        sb.append(", cofRemoteServiceGateway=");
        sb.append(this.cofRemoteServiceGateway);
        sb.append(", remoteAccessToken=");
        sb.append(this.remoteAccessToken);
        sb.append(", remoteRouteTag=");
        sb.append(this.remoteRouteTag);
        sb.append(", bypassLegalPrompt=");
        return app.support.DnMessages.appendAndBuild(sb, this.bypassLegalPrompt, ')');
    }
}
