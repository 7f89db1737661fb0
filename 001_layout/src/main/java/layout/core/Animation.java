package layout.core;

/** An animation: begun once, updated once per frame with the current time, then ended. */
public interface Animation {
    void begin();

    void update(long currentTime);

    void end();
}
