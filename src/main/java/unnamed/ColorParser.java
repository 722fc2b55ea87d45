/*
 * Turns a color expression into a packed ARGB int, the same layout Android's Color helpers
 * produce. parseColor checks that the input is non-empty and applies one string replacement. It
 * then picks a branch by the leading characters: a '#' hex form, one of two prefixed functional
 * forms matched against the compiled patterns, or otherwise a lookup in NAMED_COLORS, which the
 * static block fills once at class load. Each branch either yields a value or throws.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared abstract and holds only static members, so callers use parseColor directly.
 */
public abstract class ColorParser {

  /**
   * parseColor uses this pattern for the second prefix and calls matches(), so the pattern must
   * cover the whole expression, and its groups 1 to 3 must capture the base-10 red, green and blue
   * parts.
   */
  public static final Pattern RGB_PATTERN =
      Pattern.compile(StringDecoder.decode(-783586718382133L));
  /**
   * Chosen when useAlphaFloat is false; group 4 must hold an integer alpha, which goes to
   * Color.argb without scaling.
   */
  public static final Pattern RGBA_PERCENT_PATTERN =
      Pattern.compile(StringDecoder.decode(-834881512798261L));
  /**
   * Chosen when useAlphaFloat is true; group 4 must parse with Float.parseFloat, and the value is
   * multiplied by 255 and truncated, so 0.5 gives 127 and 1.0 gives 255.
   */
  public static final Pattern RGBA_FLOAT_PATTERN =
      Pattern.compile(StringDecoder.decode(-834546505349173L));
  /**
   * Maps names to ARGB ints for the fallback branch of parseColor. Lookups lowercase the
   * expression first, so a key containing an uppercase ASCII letter could never be found.
   */
  public static final HashMap NAMED_COLORS = new HashMap();

  static {
    // Read each statement inside out: the innermost key comes from StringDecoder.decode, and each
    // putAndDecodeNext call takes an int, the map, the key built by the call nested inside it, and
    // an encoded id. Its result is the key argument of the next call outward, and the outer put
    // stores the last key with the final int. A HashMap keeps one value per key, so a repeated key
    // keeps only its latest value, while several keys may share one int.
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-332841, NAMED_COLORS, StringHelpers.putAndDecodeNext(-984833, NAMED_COLORS, StringDecoder.decode(-834774138615861L), -835366844102709L), -835422678677557L), -16711681);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-2354116, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1828, NAMED_COLORS, StringHelpers.putAndDecodeNext(-10185235, NAMED_COLORS, StringHelpers.putAndDecodeNext(-32944, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2987746, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8388864, NAMED_COLORS, StringHelpers.putAndDecodeNext(-10510688, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2180985, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5952982, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7722014, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16776961, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5171, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16777216, NAMED_COLORS, StringHelpers.putAndDecodeNext(-6972, NAMED_COLORS, StringHelpers.putAndDecodeNext(-657956, NAMED_COLORS, StringHelpers.putAndDecodeNext(-983041, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8388652, NAMED_COLORS, StringDecoder.decode(-835444153514037L), -835491398154293L), -835517167958069L), -835542937761845L), -835573002532917L), -835598772336693L), -835113441032245L), -835134915868725L), -835182160508981L), -835207930312757L), -835250879985717L), -835293829658677L), -835341074298933L), -833734756530229L), -833760526334005L), -833824950843445L), -833863605549109L), -833897965287477L), -16711681);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-4684277, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16741493, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16777077, NAMED_COLORS, StringDecoder.decode(-833919440123957L), -833958094829621L), -833446993721397L), -833507123263541L), -5658199);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-16751616, NAMED_COLORS, StringDecoder.decode(-833545777969205L), -833588727642165L), -5658199);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-12042869, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7357297, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1468806, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7667712, NAMED_COLORS, StringHelpers.putAndDecodeNext(-6737204, NAMED_COLORS, StringHelpers.putAndDecodeNext(-29696, NAMED_COLORS, StringHelpers.putAndDecodeNext(-11179217, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7667573, NAMED_COLORS, StringHelpers.putAndDecodeNext(-4343957, NAMED_COLORS, StringDecoder.decode(-833627382347829L), -833670332020789L), -834271627442229L), -834336051951669L), -834383296591925L), -834430541232181L), -834464900970549L), -834512145610805L), -834018224371765L), -834078353913909L), -13676721);
    NAMED_COLORS.put(StringDecoder.decode(-834138483456053L), -13676721);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-16728065, NAMED_COLORS, StringHelpers.putAndDecodeNext(-60269, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7077677, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16724271, NAMED_COLORS, StringDecoder.decode(-834198612998197L), -832609475098677L), -832656719738933L), -832695374444597L), -832746914052149L), -9868951);
    NAMED_COLORS.put(StringDecoder.decode(-832781273790517L), -9868951);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-14513374, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1296, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5103070, NAMED_COLORS, StringHelpers.putAndDecodeNext(-14774017, NAMED_COLORS, StringDecoder.decode(-832815633528885L), -832862878169141L), -832356072028213L), -832407611635765L), -832459151243317L), -65281);
    NAMED_COLORS.put(StringDecoder.decode(-832493510981685L), -2302756);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-2448096, NAMED_COLORS, StringHelpers.putAndDecodeNext(-10496, NAMED_COLORS, StringHelpers.putAndDecodeNext(-460545, NAMED_COLORS, StringDecoder.decode(-832536460654645L), -832583705294901L), -832605180131381L), -833197885618229L), -8355712);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-5374161, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16744448, NAMED_COLORS, StringDecoder.decode(-833219360454709L), -833245130258485L), -833296669866037L), -8355712);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-329006, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2031617, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1015680, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5383962, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1331, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8586240, NAMED_COLORS, StringHelpers.putAndDecodeNext(-3851, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1644806, NAMED_COLORS, StringHelpers.putAndDecodeNext(-989556, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16, NAMED_COLORS, StringHelpers.putAndDecodeNext(-11861886, NAMED_COLORS, StringHelpers.putAndDecodeNext(-3318692, NAMED_COLORS, StringHelpers.putAndDecodeNext(-38476, NAMED_COLORS, StringHelpers.putAndDecodeNext(-983056, NAMED_COLORS, StringDecoder.decode(-833318144702517L), -833356799408181L), -833391159146549L), -832884353005621L), -832914417776693L), -832940187580469L), -832965957384245L), -833004612089909L), -833064741632053L), -833107691305013L), -831514258438197L), -831557208111157L), -831604452751413L), -831647402424373L), -831737596737589L), -2894893);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-7278960, NAMED_COLORS, StringDecoder.decode(-831780546410549L), -831278035236917L), -2894893);
    NAMED_COLORS.put(StringDecoder.decode(-831320984909877L), -18751);
    NAMED_COLORS.put(StringDecoder.decode(-831363934582837L), -24454);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-7876870, NAMED_COLORS, StringHelpers.putAndDecodeNext(-14634326, NAMED_COLORS, StringDecoder.decode(-831415474190389L), -831475603732533L), -832081194121269L), -8943463);
    NAMED_COLORS.put(StringDecoder.decode(-832145618630709L), -8943463);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-331546, NAMED_COLORS, StringHelpers.putAndDecodeNext(-13447886, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16711936, NAMED_COLORS, StringHelpers.putAndDecodeNext(-32, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5192482, NAMED_COLORS, StringDecoder.decode(-832210043140149L), -832274467649589L), -832326007257141L), -831797726279733L), -831840675952693L), -831866445756469L), -65281);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-6987, NAMED_COLORS, StringHelpers.putAndDecodeNext(-6943, NAMED_COLORS, StringHelpers.putAndDecodeNext(-655366, NAMED_COLORS, StringHelpers.putAndDecodeNext(-15132304, NAMED_COLORS, StringHelpers.putAndDecodeNext(-3730043, NAMED_COLORS, StringHelpers.putAndDecodeNext(-12004916, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16713062, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8689426, NAMED_COLORS, StringHelpers.putAndDecodeNext(-12799119, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7114533, NAMED_COLORS, StringHelpers.putAndDecodeNext(-4565549, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16777011, NAMED_COLORS, StringHelpers.putAndDecodeNext(-10039894, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8388608, NAMED_COLORS, StringDecoder.decode(-831900805494837L), -831930870265909L), -832003884709941L), -832051129350197L), -830457696483381L), -830513531058229L), -830577955567669L), -830646675044405L), -830174228641845L), -830242948118581L), -830311667595317L), -830367502170165L), -830960207657013L), -831003157329973L), -831041812035637L), -8531);
    NAMED_COLORS.put(StringDecoder.decode(-831093351643189L), -16777088);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-360334, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7650029, NAMED_COLORS, StringHelpers.putAndDecodeNext(-12490271, NAMED_COLORS, StringHelpers.putAndDecodeNext(-4419697, NAMED_COLORS, StringHelpers.putAndDecodeNext(-65536, NAMED_COLORS, StringHelpers.putAndDecodeNext(-10079335, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8388480, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5185306, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2252579, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16181, NAMED_COLORS, StringHelpers.putAndDecodeNext(-3308225, NAMED_COLORS, StringHelpers.putAndDecodeNext(-9543, NAMED_COLORS, StringHelpers.putAndDecodeNext(-4139, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2396013, NAMED_COLORS, StringHelpers.putAndDecodeNext(-5247250, NAMED_COLORS, StringHelpers.putAndDecodeNext(-6751336, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1120086, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2461482, NAMED_COLORS, StringHelpers.putAndDecodeNext(-47872, NAMED_COLORS, StringHelpers.putAndDecodeNext(-23296, NAMED_COLORS, StringHelpers.putAndDecodeNext(-9728477, NAMED_COLORS, StringHelpers.putAndDecodeNext(-8355840, NAMED_COLORS, StringHelpers.putAndDecodeNext(-133658, NAMED_COLORS, StringDecoder.decode(-831114826479669L), -831149186218037L), -831174956021813L), -831217905694773L), -830698214651957L), -830741164324917L), -830771229095989L), -830831358638133L), -830874308311093L), -830934437853237L), -829345299953717L), -829392544593973L), -829435494266933L), -829456969103413L), -829478443939893L), -829499918776373L), -829547163416629L), -829577228187701L), -829087601915957L), -829104781785141L), -829147731458101L), -829190681131061L), -829242220738613L), -829272285509685L), -744352);
    NAMED_COLORS.put(StringDecoder.decode(-829869285963829L), -13726889);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-9807155, NAMED_COLORS, StringHelpers.putAndDecodeNext(-7876885, NAMED_COLORS, StringHelpers.putAndDecodeNext(-4144960, NAMED_COLORS, StringHelpers.putAndDecodeNext(-6270419, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2578, NAMED_COLORS, StringDecoder.decode(-829907940669493L), -829946595375157L), -829976660146229L), -830006724917301L), -830041084655669L), -830084034328629L), -9404272);
    NAMED_COLORS.put(StringDecoder.decode(-830126984001589L), -9404272);
    NAMED_COLORS.put(StringHelpers.putAndDecodeNext(-256, NAMED_COLORS, StringHelpers.putAndDecodeNext(-657931, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1, NAMED_COLORS, StringHelpers.putAndDecodeNext(-663885, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1146130, NAMED_COLORS, StringHelpers.putAndDecodeNext(-12525360, NAMED_COLORS, StringHelpers.putAndDecodeNext(0, NAMED_COLORS, StringHelpers.putAndDecodeNext(-40121, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2572328, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16744320, NAMED_COLORS, StringHelpers.putAndDecodeNext(-2968436, NAMED_COLORS, StringHelpers.putAndDecodeNext(-12156236, NAMED_COLORS, StringHelpers.putAndDecodeNext(-16711809, NAMED_COLORS, StringHelpers.putAndDecodeNext(-1286, NAMED_COLORS, StringDecoder.decode(-829620177860661L), -829641652697141L), -829693192304693L), -829736141977653L), -829753321846837L), -829774796683317L), -829809156421685L), -829839221192757L), -828241493358645L), -828284443031605L), -828314507802677L), -828340277606453L), -828366047410229L), -828413292050485L), -828443356821557L), -6632142);
  }

  /**
   * useAlphaFloat matters only for the first prefixed form. The hex path and both functional forms
   * build the value from the input, while names return the stored int as it is.
   */
  public static int parseColor(String colorExpression, boolean useAlphaFloat) {
    // Rejects null or empty input before charAt(0) could fail on it.
    Checks.checkArgumentTrue(!TextUtils.isEmpty(colorExpression));
    // The rewrite runs before any branch, so the '#' test, both prefix checks, the pattern matches
    // and the name lookup all see the rewritten string; String.replace swaps every occurrence.
    colorExpression = colorExpression.replace(StringDecoder.decode(-783535178774581L), StringDecoder.decode(-783543768709173L));

    int argb;

    // The digits after '#' are parsed before the length is checked, so a bare "#" or a non-hex
    // digit fails in Long.parseLong with NumberFormatException, a subclass of
    // IllegalArgumentException.
    if (colorExpression.charAt(0) == '#') {
      // Use a long to avoid rollovers on #ffXXXXXX.
      int color = (int) Long.parseLong(colorExpression.substring(1), 16);
      // Length 7 is RRGGBB, and OR-ing in full alpha turns "#336699" into 0xFF336699. Length 9 is
      // RRGGBBAA: "#11223380" parses to 0x11223380, and the low byte 0x80 moves to the top while
      // the unsigned shift drops it from the bottom, giving 0x80112233.
      if (colorExpression.length() == 7) {
        // Set the alpha value
        argb = 0xff000000 | color;
      } else if (colorExpression.length() != 9) {
        // Any other length, such as the four-character "#abc", is rejected here after its digits
        // have parsed.
        throw new IllegalArgumentException();
      } else {
        // Move the trailing alpha byte to the front
        argb = (color & 0xff) << 24 | color >>> 8;
      }
    } else if (colorExpression.startsWith(StringDecoder.decode(-783548063676469L))) {
      // One call accepts either integer or fractional alpha, never both, depending on the flag.
      Pattern pattern = useAlphaFloat ? RGBA_FLOAT_PATTERN : RGBA_PERCENT_PATTERN;
      Matcher patternMatcher = pattern.matcher(colorExpression);

      // matches() needs the whole expression to fit, not just a leading part.
      if (!patternMatcher.matches()) {
        throw new IllegalArgumentException();
      }

      // The float form scales by 255 and the cast truncates toward zero, so "0.2" gives 51. The
      // integer form is used as written, so "128" stays 128.
      int alpha = useAlphaFloat
              ? (int) (Float.parseFloat(patternMatcher.group(4)) * 255) :
              Integer.parseInt(patternMatcher.group(4), 10);
      // Groups 1 to 3 are read in base 10 as red, green and blue; a digit run too long for an int
      // fails here with NumberFormatException.
      int red = Integer.parseInt(patternMatcher.group(1), 10);
      int green = Integer.parseInt(patternMatcher.group(2), 10);
      int blue = Integer.parseInt(patternMatcher.group(3), 10);

      // Color.argb packs alpha<<24 | red<<16 | green<<8 | blue, so alpha 128 with 255, 0, 0 yields
      // 0x80FF0000.
      argb = Color.argb(alpha, red, green, blue);
    } else if (colorExpression.startsWith(StringDecoder.decode(-783569538512949L))) {
      // The three-component form follows the same whole-string rule as the branch above.
      Matcher patternMatcher = RGB_PATTERN.matcher(colorExpression);

      if (!patternMatcher.matches()) {
        throw new IllegalArgumentException();
      }

      int red = Integer.parseInt(patternMatcher.group(1), 10);
      int green = Integer.parseInt(patternMatcher.group(2), 10);
      int blue = Integer.parseInt(patternMatcher.group(3), 10);

      // Color.rgb fixes alpha at 255, so 255, 0, 0 becomes 0xFFFF0000.
      argb = Color.rgb(red, green, blue);
    } else {
      // Anything starting with neither '#' nor a prefix is taken as a name and lowercased first,
      // so "Foo" and "foo" resolve to the same entry.
      Integer color = (Integer) NAMED_COLORS.get(ApkSignatureVerifier.toLowerAscii(colorExpression));

      // get returns null for a name that was never put, and that becomes the same exception the
      // other branches throw.
      if (color == null) {
        throw new IllegalArgumentException();
      }

      argb = color;
    }

    return argb;
  }
}
