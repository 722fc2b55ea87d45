/*
 * Holds cache directives as immutable flags and second counts, built either by parsing header
 * lines or from a small DirectivesBuilder. parse scans every header, reads directives only from
 * two specific header names, and keeps the raw value of the first name when it can stand for the
 * whole result. toString returns that raw value when present; otherwise it rebuilds a directive
 * list from the fields and stores it in headerValue so later calls reuse it. Numeric fields use -1
 * for absent.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheDirectives{
   public final boolean noCache;
   public final boolean noStore;
   public final int maxAgeSeconds;
   public final int sMaxAgeSeconds;
   public final boolean isPrivate;
   public final boolean isPublic;
   public final boolean mustRevalidate;
   public final int maxStaleSeconds;
   public final int minFreshSeconds;
   public final boolean onlyIfCached;
   public final boolean noTransform;
   public final boolean immutable;
   /**
    * Cached header value returned by {@link #toString()}.
    */
   public String headerValue;

   static{
      // Builds two instances at class load: one with only noCache set, and one with onlyIfCached
      // set and maxStaleSeconds at its largest value.
      DirectivesBuilder forceNetwork=new DirectivesBuilder();
      forceNetwork.noCache=true;
      new CacheDirectives(forceNetwork);
      DirectivesBuilder forceCache=new DirectivesBuilder();
      forceCache.onlyIfCached=true;
      long toSeconds=TimeUnit.SECONDS.toSeconds(Integer.MAX_VALUE);
      // Integer.MAX_VALUE seconds converts to 2147483647, which fits an int, so the clamp leaves
      // maxStaleSeconds at Integer.MAX_VALUE.
      forceCache.maxStaleSeconds=toSeconds<=2147483647L?(int)toSeconds:Integer.MAX_VALUE;
      new CacheDirectives(forceCache);
   }

   public CacheDirectives(boolean noCache,boolean noStore,int maxAgeSeconds,int sMaxAgeSeconds,boolean isPrivate,boolean isPublic,boolean mustRevalidate,int maxStaleSeconds,int minFreshSeconds,boolean onlyIfCached,boolean noTransform,boolean immutable,String headerValue){
      this.noCache=noCache;
      this.noStore=noStore;
      this.maxAgeSeconds=maxAgeSeconds;
      this.sMaxAgeSeconds=sMaxAgeSeconds;
      this.isPrivate=isPrivate;
      this.isPublic=isPublic;
      this.mustRevalidate=mustRevalidate;
      this.maxStaleSeconds=maxStaleSeconds;
      this.minFreshSeconds=minFreshSeconds;
      this.onlyIfCached=onlyIfCached;
      this.noTransform=noTransform;
      this.immutable=immutable;
      this.headerValue=headerValue;
   }

   /**
    * Copies only the three builder fields; every other flag is false and every other count is -1.
    * headerValue stays null, so toString builds the text.
    */
   public CacheDirectives(DirectivesBuilder builder){
      this.noCache=builder.noCache;
      this.noStore=false;
      this.maxAgeSeconds=-1;
      this.sMaxAgeSeconds=-1;
      this.isPrivate=false;
      this.isPublic=false;
      this.mustRevalidate=false;
      this.maxStaleSeconds=builder.maxStaleSeconds;
      this.minFreshSeconds=-1;
      this.onlyIfCached=builder.onlyIfCached;
      this.noTransform=false;
      this.immutable=false;
   }

   public static CacheDirectives parse(Headers headers){
      int size=headers.size();
      boolean noCache=false;
      boolean noStore=false;
      int maxAgeSeconds=-1;
      int sMaxAgeSeconds=-1;
      boolean isPrivate=false;
      boolean isPublic=false;
      boolean mustRevalidate=false;
      int maxStaleSeconds=-1;
      int minFreshSeconds=-1;
      boolean onlyIfCached=false;
      boolean noTransform=false;
      boolean immutable=false;
      // canUseHeaderValue drops to false once the raw text of a single header can no longer
      // describe all the directives found.
      boolean canUseHeaderValue=true;
      String headerValue=null;

      for(int i=0; i<size; ++i){
         String name=headers.name(i);
         String value=headers.value(i);
         if(name.equalsIgnoreCase(StringDecoder.d(-4286510505392181L))){
            // A second header under the first name means directives come from two values, so the
            // stored text would be incomplete.
            if(headerValue!=null){
               canUseHeaderValue=false;
            } else{
               headerValue=value;
            }
         } else if(name.equalsIgnoreCase(StringDecoder.d(-4286570634934325L))){
            // Any header under the second name also adds directives, so the raw text is discarded
            // in that case too.
            canUseHeaderValue=false;
         } else{
            continue;
         }

         int pos=0;

         while(pos<value.length()){
            // tokenEnd stops at the first of the delimiter characters, and the directive name is
            // the trimmed text before it.
            int tokenEnd=HeaderParser.indexOfDelimiter(value,pos,StringDecoder.d(-4286600699705397L));
            String directive=value.substring(pos,tokenEnd).trim();
            int paramStart=tokenEnd;
            String parameter;
            // A stop character other than ',' or ';' means a parameter follows, and leading spaces
            // and tabs before it are skipped.
            if(tokenEnd!=value.length()&&value.charAt(tokenEnd)!=','&&value.charAt(tokenEnd)!=';'){
               for(paramStart=tokenEnd+1; paramStart<value.length(); ++paramStart){
                  char c=value.charAt(paramStart);
                  if(c!=' '&&c!='\t'){
                     break;
                  }
               }

               // A quoted parameter runs from after the opening quote to the next delimiter,
               // without trimming, and parsing resumes one character past that position.
               if(paramStart<value.length()&&value.charAt(paramStart)=='"'){
                  ++paramStart;
                  tokenEnd=HeaderParser.indexOfDelimiter(value,paramStart,StringDecoder.d(-4286617879574581L));
                  parameter=value.substring(paramStart,tokenEnd);
                  pos=tokenEnd+1;
               } else{
                  // An unquoted parameter is trimmed, and parsing resumes at the delimiter itself.
                  tokenEnd=HeaderParser.indexOfDelimiter(value,paramStart,StringDecoder.d(-4286626469509173L));
                  parameter=value.substring(paramStart,tokenEnd).trim();
                  pos=tokenEnd;
               }
            } else{
               // With no parameter, parsing resumes just past the ',' or ';'; at the end of input
               // this moves pos past the length and ends the loop.
               parameter=null;
               ++paramStart;
               pos=paramStart;
            }

            // Directive names compare case-insensitively; unknown names are ignored, and a
            // repeated name overwrites the earlier value.
            if(StringDecoder.d(-4286639354411061L).equalsIgnoreCase(directive)){
               noCache=true;
            } else if(StringDecoder.d(-4286678009116725L).equalsIgnoreCase(directive)){
               noStore=true;
            } else if(StringDecoder.d(-4286716663822389L).equalsIgnoreCase(directive)){
               maxAgeSeconds=HeaderParser.parseSeconds(-1,parameter);
            } else if(StringDecoder.d(-4285101756119093L).equalsIgnoreCase(directive)){
               sMaxAgeSeconds=HeaderParser.parseSeconds(-1,parameter);
            } else if(StringDecoder.d(-4285140410824757L).equalsIgnoreCase(directive)){
               isPrivate=true;
            } else if(StringDecoder.d(-4285174770563125L).equalsIgnoreCase(directive)){
               isPublic=true;
            } else if(StringDecoder.d(-4285204835334197L).equalsIgnoreCase(directive)){
               mustRevalidate=true;
            } else if(StringDecoder.d(-4285273554810933L).equalsIgnoreCase(directive)){
               // This count passes Integer.MAX_VALUE instead of -1 as the fallback given to
               // parseSeconds.
               maxStaleSeconds=HeaderParser.parseSeconds(Integer.MAX_VALUE,parameter);
            } else if(StringDecoder.d(-4285316504483893L).equalsIgnoreCase(directive)){
               minFreshSeconds=HeaderParser.parseSeconds(-1,parameter);
            } else if(StringDecoder.d(-4284809698342965L).equalsIgnoreCase(directive)){
               onlyIfCached=true;
            } else if(StringDecoder.d(-4284874122852405L).equalsIgnoreCase(directive)){
               noTransform=true;
            } else if(StringDecoder.d(-4284929957427253L).equalsIgnoreCase(directive)){
               immutable=true;
            }
         }
      }

      // Null makes toString rebuild the text from the parsed fields.
      if(!canUseHeaderValue){
         headerValue=null;
      }

      return new CacheDirectives(noCache,noStore,maxAgeSeconds,sMaxAgeSeconds,isPrivate,isPublic,mustRevalidate,maxStaleSeconds,minFreshSeconds,onlyIfCached,noTransform,immutable,headerValue);
   }

   @Override
   public String toString(){
      String result=this.headerValue;
      if(result==null){
         StringBuilder builder=new StringBuilder();
         if(this.noCache){
            builder.append(StringDecoder.d(-4284972907100213L));
         }

         if(this.noStore){
            builder.append(StringDecoder.d(-4285020151740469L));
         }

         if(this.maxAgeSeconds!=-1){
         StringHelpers.appendInt(-4285067396380725L,builder,this.maxAgeSeconds);
         builder.append(StringDecoder.d(-4285655806900277L));
         }
         if(this.sMaxAgeSeconds!=-1){
         StringHelpers.appendInt(-4285668691802165L,builder,this.sMaxAgeSeconds);
         builder.append(StringDecoder.d(-4285711641475125L));
         }
         if(this.isPrivate){
         builder.append(StringDecoder.d(-4285724526377013L));
         }

         if(this.isPublic){
         builder.append(StringDecoder.d(-4285767476049973L));
         }

         if(this.mustRevalidate){
         builder.append(StringDecoder.d(-4285806130755637L));
         }

         if(this.maxStaleSeconds!=-1){
         StringHelpers.appendInt(-4285883440166965L,builder,this.maxStaleSeconds);
         builder.append(StringDecoder.d(-4285380928993333L));
         }

         if(this.minFreshSeconds!=-1){
         StringHelpers.appendInt(-4285393813895221L,builder,this.minFreshSeconds);
         builder.append(StringDecoder.d(-4285441058535477L));
         }

         if(this.onlyIfCached){
         builder.append(StringDecoder.d(-4285453943437365L));
         }

         if(this.noTransform){
            builder.append(StringDecoder.d(-4285526957881397L));
         }

         if(this.immutable){
            builder.append(StringDecoder.d(-4285591382390837L));
         }

         // With no directive set, the result is a fixed string from StringDecoder instead of the
         // builder's contents.
         if(builder.length()==0){
            result=StringDecoder.d(-4283993654556725L);
         } else{
            // Drops the final two characters written after the last directive.
            builder.delete(builder.length()-2,builder.length());
            result=builder.toString();
         }

         // Caching the text lets later calls return the same string without rebuilding it.
         this.headerValue=result;
      }

      return result;
   }

   /** The directives a request may set; unset ones stay false or -1. */
   public static final class DirectivesBuilder{
      public boolean noCache;
      public boolean onlyIfCached;
      public int maxStaleSeconds=-1;
   }
}
