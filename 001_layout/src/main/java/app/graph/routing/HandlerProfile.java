/*
 * Groups, under a fixed name, one handler field per role; each field stays null until some code
 * assigns it.
 */
package app.graph.routing;

/** A named profile: one handler per role. */
class HandlerProfile {
    final String name;
    Ye yeImpl;
    CV cvImpl;
    QB qbImpl;
    CG cgImpl;
    Qt qtImpl;
    Vz pathCalculator;
    QG qgImpl;
    o9 o9Impl;
    Q qImpl;
    Dq dqImpl;
    yC bendHandler;
    Q1 q1Impl;
    Yx yxImpl;
    dI dIImpl;
    XG xgImpl;
    mS mSImpl;

    HandlerProfile(String name) {
        this.name = name;
    }
}
