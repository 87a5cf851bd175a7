package tv.danmaku.ijk.media.player;

public final class R {
  private R() {
  }
  
  public static final class attr {
    public static final int default_artwork = 2130968973;
    public static final int keep_content_on_player_reset = 2130969323;
    
    private attr() {
    }
  }
  
  public static final class id {
    public static final int ijk_artwork;
    public static final int ijk_content_frame;
    public static final int ijk_subtitle;
    
    // Assigned in a static block so the values are not inlined as compile-time constants.
    static {
      ijk_artwork = 2131427764;
      ijk_content_frame = 2131427765;
      ijk_subtitle = 2131427766;
    }
    
    private id() {
    }
  }
  
  public static final class layout {
    public static final int ijk_player_view;
    
    static {
      ijk_player_view = 2131624067;
    }
    
    private layout() {
    }
  }
  
  public static final class styleable {
    public static final int[] IjkVideoView = {attr.default_artwork, attr.keep_content_on_player_reset};
    public static final int IjkVideoView_default_artwork;
    public static final int IjkVideoView_keep_content_on_player_reset;
    
    static {
      IjkVideoView_default_artwork = 0;
      IjkVideoView_keep_content_on_player_reset = 1;
    }
    
    private styleable() {
    }
  }
}
