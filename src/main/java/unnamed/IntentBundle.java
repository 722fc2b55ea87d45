/*
 * Pairs an Intent with a Bundle of extras, both set once by the constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public final Intent intent;
    public final Bundle extras;

    static {
        StringDecoder.decode(-1906879580076085L);
        StringDecoder.decode(-1907077148571701L);
        StringDecoder.decode(-1906703486416949L);
        StringDecoder.decode(-1907442220791861L);
        StringDecoder.decode(-1907644084254773L);
        StringDecoder.decode(-1907296191903797L);
        StringDecoder.decode(-1905878852696117L);
        StringDecoder.decode(-1905548140214325L);
        StringDecoder.decode(-1906312644393013L);
        StringDecoder.decode(-1906042061453365L);
        StringDecoder.decode(-1904689146755125L);
        StringDecoder.decode(-1904388499044405L);
        StringDecoder.decode(-1905183067994165L);
        StringDecoder.decode(-1904912485054517L);
        StringDecoder.decode(-1903559570356277L);
        StringDecoder.decode(-1903791498590261L);
        StringDecoder.decode(-1903443606239285L);
        StringDecoder.decode(-1904238175189045L);
        StringDecoder.decode(-1903881692903477L);
        StringDecoder.decode(-1902455763761205L);
        StringDecoder.decode(-1902691986962485L);
        StringDecoder.decode(-1902365569447989L);
        StringDecoder.decode(-1903104303822901L);
        StringDecoder.decode(-1902795066177589L);
        StringDecoder.decode(-1901382021937205L);
        StringDecoder.decode(-1901579590432821L);
        StringDecoder.decode(-1901240288016437L);
        StringDecoder.decode(-1902009087162421L);
        StringDecoder.decode(-1901717029386293L);
        StringDecoder.decode(-1900346934818869L);
        StringDecoder.decode(-1900063466977333L);
        StringDecoder.decode(-1900866625861685L);
        StringDecoder.decode(-1900548798281781L);
        StringDecoder.decode(-1916727940085813L);
        StringDecoder.decode(-1916989933090869L);
        StringDecoder.decode(-1916723645118517L);
        StringDecoder.decode(-1917531098970165L);
        StringDecoder.decode(-1915649903294517L);
        StringDecoder.decode(-1915392205256757L);
        StringDecoder.decode(-1916212544010293L);
        StringDecoder.decode(-1915963435907125L);
        StringDecoder.decode(-1914653470881845L);
        StringDecoder.decode(-1914357118138421L);
        StringDecoder.decode(-1915147392120885L);
        StringDecoder.decode(-1914868219246645L);
        StringDecoder.decode(-1915052902840373L);
    }

    /**
     * Stores both references as given, with no null check or copy here, so later changes to the
     * passed Bundle show through extras.
     */
    public IntentBundle(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.extras = bundle;
    }
}
