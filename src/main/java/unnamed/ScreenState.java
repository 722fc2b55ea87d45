package unnamed;

public final class ScreenState {

   public int state;
   public int count;
   public int interval;


   public ScreenState() {
      this.state = 0;
      this.count = 0;
      this.interval = 0;
   }

   /**
    * Parameter order here is state, interval, count. The four-argument form takes state, count,
    * interval, and ignores its flag.
    */
   public ScreenState(int state, int interval, int count) {
      this.state = state;
      this.interval = interval;
      this.count = count;
   }

   public ScreenState(int state, int count, int interval, boolean flag) {
      this.state = state;
      this.count = count;
      this.interval = interval;
   }

   public static ScreenState fromConfig(AdConfigParcel config) {
      ScreenState screenState;
      // Checks run in priority order: terminal gives 3, then finished 2, then disabled 0. Only
      // state 1 carries the config interval and count.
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
