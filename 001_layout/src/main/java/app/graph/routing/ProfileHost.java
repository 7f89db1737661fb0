package app.graph.routing;

/** Something that works with the handlers of a profile; the role classes are resolved by name once. */
public abstract class ProfileHost {
    static Class classYe, classCV, classQB, classCG, classQt, classVz, classQG, classO9, classQ, classDq, classYC, classQ1,
            classYx, classDI, classXG, classMS;

    private HandlerProfile profile;

    /** The role named o.I.X is this package's X. */
    static Class loadClass(String name) {
        try {
            return Class.forName(ProfileHost.class.getPackageName() + name.substring(name.lastIndexOf('.')));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(name);
        }
    }

    static HandlerProfile getProfile(ProfileHost host) {
        return host.profile;
    }

    static void setProfile(ProfileHost host, HandlerProfile profile) {
        host.profile = profile;
    }

    /** Takes up the handlers of the current profile. */
    public abstract void refresh();
}
