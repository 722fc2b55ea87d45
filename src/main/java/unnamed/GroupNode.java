/*
 * A tree node tagged with an integer type and a start time, holding child nodes and spans. Both
 * lookups scan their list linearly and return the first match or null. toString renders the type
 * through ValueTag.toFourCc and then lists the spans and the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class GroupNode extends ValueTag {
   public final long startTime;
   public final ArrayList spans = new ArrayList();
   public final ArrayList children = new ArrayList();

   public GroupNode(int type, long startTime) {
      super(type);
      this.startTime = startTime;
   }

   public final GroupNode findChild(int type) {
      ArrayList children = this.children;
      Iterator iterator = children.iterator();

      GroupNode child;
      while(iterator.hasNext()) {
         child = (GroupNode)iterator.next();
         // Children are compared on the value field inherited from ValueTag. When several children
         // share a type, the earliest added one is returned.
         if(child.value == type) {
            return child;
         }
      }

      return null;
   }

   public final Span findSpan(int type) {
      ArrayList spans = this.spans;
      Iterator iterator = spans.iterator();

      Span span;
      while(iterator.hasNext()) {
         span = (Span)iterator.next();
         // Spans are matched on spanId, not on a type field, and the first match in insertion
         // order wins.
         if(span.spanId == type) {
            return span;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      ArrayList spans = this.spans;
      String typeName = ValueTag.toFourCc(this.value);
      // Arrays.toString calls each element's own toString, so printing a node also prints its
      // whole subtree.
      String spansText = Arrays.toString(spans.toArray());
      String childrenText = Arrays.toString(this.children.toArray());
      StringBuilder builder = StringHelpers.newBuilderWith(typeName);
      StringHelpers.appendDecoded(-681757338761269L, builder, spansText);
      return StringHelpers.appendStringAndBuild(-681800288434229L, builder, childrenText);
   }
}
