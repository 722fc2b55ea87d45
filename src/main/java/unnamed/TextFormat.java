/*
 * Renders a GeneratedMessageLite2 as indented text using reflection. appendFields collects the
 * message class's declared methods, walks its public zero-argument getters in name order, decides
 * which fields to print, and passes each to appendValue, which writes a newline, indentation and a
 * converted name followed by a type-specific rendering. Nested messages and map entries recurse
 * two spaces deeper, and unknown fields come last under their field numbers. appendIndent writes
 * the spaces in slices of the shared 80-space buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormat {

    /**
     * Filled with spaces once at class load; appendIndent copies slices of it, so writing into it
     * would corrupt every indentation.
     */
    public static final char[] SPACES = new char[80];

   static {
      Arrays.fill(SPACES, ' ');
   }

   /**
    * Lists and maps get no line of their own: each element or entry is printed under the same name
    * and indent, so an empty one prints nothing.
    */
   public static void appendValue(StringBuilder builder, int indent, String name, Object value) {
      if(value instanceof List) {
         for(Object element : (List)value) {
            appendValue(builder, indent, name, element);
         }
      } else if(value instanceof Map) {
         for(Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
            appendValue(builder, indent, name, entry);
         }
      } else {
         builder.append('\n');
         appendIndent(builder, indent);
         // A non-empty name is lowered, and each later uppercase letter gets a decoded separator
         // first, so fooBar becomes foo, separator, bar.
         if(!name.isEmpty()) {
            StringBuilder converted = new StringBuilder();
            converted.append(Character.toLowerCase(name.charAt(0)));

            for(int index = 1; index < name.length(); ++index) {
               char current = name.charAt(index);
               if(Character.isUpperCase(current)) {
                  converted.append(StringDecoder.decode(-2499219994703925L));
               }

               converted.append(Character.toLowerCase(current));
            }

            name = converted.toString();
         }

         builder.append(name);
         // A String is turned into bytes with ByteConstants.charset and rendered by the same
         // encodeBytes call as a ByteSequence, then closed with a double quote.
         if(value instanceof String) {
            builder.append(StringDecoder.decode(-2499228584638517L));
            String text = (String)value;
            ByteSequence empty = ByteSequence.EMPTY;
            builder.append(AdEventListener2.encodeBytes(new ByteArraySequence(text.getBytes(ByteConstants.charset))));
            builder.append('\"');
         } else if(value instanceof ByteSequence) {
            builder.append(StringDecoder.decode(-2499245764507701L));
            builder.append(AdEventListener2.encodeBytes((ByteSequence)value));
            builder.append('\"');
         } else if(value instanceof GeneratedMessageLite2) {
            builder.append(StringDecoder.decode(-2499262944376885L));
            appendFields((GeneratedMessageLite2)value, builder, indent + 2);
            builder.append(StringDecoder.decode(-2499275829278773L));
            appendIndent(builder, indent);
            builder.append(StringDecoder.decode(-2499284419213365L));
         } else if(value instanceof Map.Entry) {
            // A map entry prints its key and its value as two named children at indent + 2, with
            // the closing text re-indented to this level.
            int nestedIndent = indent + 2;
            builder.append(StringDecoder.decode(-2499293009147957L));
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            appendValue(builder, nestedIndent, StringDecoder.decode(-2499305894049845L), key);
            Object entryValue = entry.getValue();
            appendValue(builder, nestedIndent, StringDecoder.decode(-2499323073919029L), entryValue);
            builder.append(StringDecoder.decode(-2499348843722805L));
            appendIndent(builder, indent);
            builder.append(StringDecoder.decode(-2499357433657397L));
         } else {
            // Every other value, numbers, booleans and null included, is written through
            // StringBuilder.append(Object).
            builder.append(StringDecoder.decode(-2499366023591989L));
            builder.append(value);
         }
      }

   }

   /**
    * Indent 170 appends 80, 80, then 10 spaces; a zero or negative indent writes nothing.
    */
   public static void appendIndent(StringBuilder builder, int indent) {
      while(indent > 0) {
         int count;
         if(indent <= 80) {
            count = indent;
         } else {
            count = 80;
         }

         builder.append(SPACES, 0, count);
         indent -= count;
      }

   }

   public static void appendFields(GeneratedMessageLite2 message, StringBuilder builder, int indent) {
      // A non-static name of three or more characters matching the first decoded prefix goes to
      // declaredNames whatever its visibility; only otherwise can a public zero-argument method
      // land in presenceMethods or valueMethods, the TreeMap that fixes print order.
      HashSet declaredNames = new HashSet();
      HashMap presenceMethods = new HashMap();
      TreeMap valueMethods = new TreeMap();
      Method[] methods = message.getClass().getDeclaredMethods();

      for(Method method : methods) {
         if(!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if(method.getName().startsWith(StringDecoder.decode(-2499378908493877L))) {
               declaredNames.add(method.getName());
            } else if(Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if(method.getName().startsWith(StringDecoder.decode(-2499396088363061L))) {
                  presenceMethods.put(method.getName(), method);
               } else if(method.getName().startsWith(StringDecoder.decode(-2499413268232245L))) {
                  valueMethods.put(method.getName(), method);
               }
            }
         }
      }

      // Each getter's field name is its method name minus the first three characters; the list,
      // map and plain-field branches are tried in that order, and each ends the iteration once it
      // prints.
      for(Map.Entry entry : (Set<Map.Entry>)valueMethods.entrySet()) {
         String fieldName = ((String)entry.getKey()).substring(3);
         // Repeated fields need a getter whose declared return type is exactly List; the printed
         // name drops the last four characters.
         if(fieldName.endsWith(StringDecoder.decode(-2499430448101429L)) && !fieldName.endsWith(StringDecoder.decode(-2499451922937909L)) && !fieldName.equals(StringDecoder.decode(-2500061808293941L))) {
            Method getter = (Method)entry.getValue();
            if(getter != null && getter.getReturnType().equals(List.class)) {
               appendValue(builder, indent, fieldName.substring(0, fieldName.length() - 4), GeneratedMessageLite2.invokeGetter(getter, message));
               continue;
            }
         }

         // Map fields need a public, non-deprecated getter declared to return exactly Map; the
         // printed name drops the last three characters.
         if(fieldName.endsWith(StringDecoder.decode(-2500083283130421L)) && !fieldName.equals(StringDecoder.decode(-2500100462999605L))) {
            Method getter = (Method)entry.getValue();
            if(getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
               appendValue(builder, indent, fieldName.substring(0, fieldName.length() - 3), GeneratedMessageLite2.invokeGetter(getter, message));
               continue;
            }
         }

         // Plain fields print only if declaredNames holds the decoded prefix joined to this field
         // name.
         if(declaredNames.contains(StringDecoder.decode(-2500117642868789L).concat(fieldName))) {
            // A name with this decoded suffix is skipped when valueMethods also holds a getter
            // under the decoded prefix plus the name without its last five characters.
            if(fieldName.endsWith(StringDecoder.decode(-2500134822737973L))) {
               String baseName = String.valueOf(fieldName.substring(0, fieldName.length() - 5));
               if(valueMethods.containsKey(StringDecoder.decode(-2500160592541749L).concat(baseName))) {
                  continue;
               }
            }

            Method getter = (Method)entry.getValue();
            Method presence = (Method)presenceMethods.get(StringDecoder.decode(-2500177772410933L).concat(fieldName));
            if(getter != null) {
               Object fieldValue = GeneratedMessageLite2.invokeGetter(getter, message);
               // Long values have no case in the chain below, so a zero long prints even without a
               // presence method.
               if(presence == null) {
                  // without a presence method, fields holding their default value are skipped
                  if(fieldValue instanceof Boolean) {
                     if(!((Boolean)fieldValue).booleanValue()) {
                        continue;
                     }
                  } else if(fieldValue instanceof Integer) {
                     if(((Integer)fieldValue).intValue() == 0) {
                        continue;
                     }
                  } else if(fieldValue instanceof Float) {
                     // Raw bits are compared, so 0.0 is skipped while -0.0 (bits 0x80000000) and
                     // NaN still print.
                     if(Float.floatToRawIntBits(((Float)fieldValue).floatValue()) == 0) {
                        continue;
                     }
                  } else if(fieldValue instanceof Double) {
                     if(Double.doubleToRawLongBits(((Double)fieldValue).doubleValue()) == 0L) {
                        continue;
                     }
                  } else if(fieldValue instanceof String) {
                     if(fieldValue.equals(StringDecoder.decode(-2500194952280117L))) {
                        continue;
                     }
                  } else if(fieldValue instanceof ByteSequence) {
                     if(fieldValue.equals(ByteSequence.EMPTY)) {
                        continue;
                     }
                  } else if(fieldValue instanceof MessageInterface) {
                     // A nested message is skipped only when it is the very default-instance
                     // object; an equal but distinct message still prints.
                     GeneratedMessageLite2 nested = (GeneratedMessageLite2)((MessageInterface)fieldValue);
                     GeneratedMessageLite2 defaultInstance = (GeneratedMessageLite2)nested.dispatch(MethodToInvoke.GET_DEFAULT_INSTANCE, null);
                     if(fieldValue == defaultInstance) {
                        continue;
                     }
                  } else if(fieldValue instanceof Enum && ((Enum)fieldValue).ordinal() == 0) {
                     continue;
                  }
               } else {
                  // The presence method alone decides, so a field set to its default value still
                  // prints.
                  if(!((Boolean)GeneratedMessageLite2.invokeGetter(presence, message)).booleanValue()) {
                     continue;
                  }
               }

               appendValue(builder, indent, fieldName, fieldValue);
            }
         }
      }

      // Unknown fields follow all known ones in stored order; tag 26, for example, prints under
      // the name 3.
      UnknownFieldSet unknownFields = message.unknownFields;
      if(unknownFields != null) {
         // the field number is the tag without its three wire-type bits
         for(int index = 0; index < unknownFields.count; ++index) {
            appendValue(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.objects[index]);
         }
      }

   }
}
