// Stand-in for the Unity Ads gateway protocol messages, which no reachable registry serves. Only
// the enum of mediation providers is named; it holds the unspecified value of the protocol, and
// every number it does not know gives null.
package gatewayprotocol.v1;

import com.google.protobuf.Internal;

public final class ClientInfoOuterClass {
    public enum MediationProvider implements Internal.EnumLite {
        MEDIATION_PROVIDER_UNSPECIFIED(0),
        UNRECOGNIZED(-1);

        private final int value;

        MediationProvider(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MediationProvider forNumber(int value) {
            return value == 0 ? MEDIATION_PROVIDER_UNSPECIFIED : null;
        }
    }
}
