package unnamed;

public final class ScreenState {

   public int state;
   public int height;
   public int width;


   public ScreenState() {
      this.state = 0;
      this.height = 0;
      this.width = 0;
   }

   /**
    * Parameter order here is state, width, height. The four-argument form takes state, height,
    * width, and ignores its flag.
    */
   public ScreenState(int state, int width, int height) {
      this.state = state;
      this.width = width;
      this.height = height;
   }

   public ScreenState(int state, int height, int width, boolean flag) {
      this.state = state;
      this.height = height;
      this.width = width;
   }

   public static ScreenState fromConfig(AdConfigParcel config) {
      ScreenState screenState;
      // Checks run in priority order: isNative gives 3, then inlineAdaptive 2, then fluid 0. Only
      // state 1 carries the config's pixel width and height.
      if(config.isNative) {
         screenState = new ScreenState(3, 0, 0);
      } else if(config.inlineAdaptive) {
         screenState = new ScreenState(2, 0, 0);
      } else if(config.fluid) {
         screenState = new ScreenState(0, 0, 0);
      } else {
         screenState = new ScreenState(1, config.widthPixels, config.heightPixels);
      }

      return screenState;
   }

   /**
    * Only state 3 is terminal.
    */
   public boolean isTerminal() {
      boolean terminal;
      if(this.state == 3) {
         terminal = true;
      } else {
         terminal = false;
      }

      return terminal;
   }

   /** A full-screen ad is the terminal state; it takes the display's size. */
   public boolean isFullScreen() {
      return isTerminal();
   }

   /** A full-screen ad needs an activity to show over. */
   public boolean needsActivity() {
      return isTerminal();
   }
}
