package app.di;

/**
 * Built once, in the static initializer, from AppModules index 0.
 */
public abstract class CoreModule {

    public static final o7.a_2 module;

    static {
        AppModules appModules = new AppModules(0);
        o7.a_2 module1 = new o7.a_2();
        appModules.g(module1);
        module = module1;
    }
}
