// Stand-in for the Unity Ads gateway protocol messages, which no reachable registry serves. Only
// the enum of ad-request types is named; it holds the unspecified value of the protocol, and every
// number it does not know gives null.
package gatewayprotocol.v1;

import com.google.protobuf.Internal;

public final class AdRequestOuterClass {
    public enum AdRequestType implements Internal.EnumLite {
        AD_REQUEST_TYPE_UNSPECIFIED(0),
        UNRECOGNIZED(-1);

        private final int value;

        AdRequestType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static AdRequestType forNumber(int value) {
            return value == 0 ? AD_REQUEST_TYPE_UNSPECIFIED : null;
        }
    }
}
