/*
 * Builds, once at class initialisation, the module with API, DAO and repository definitions.
 */
package app.di;

import org.koin.core.module.Module;

public abstract class CoreModule {

    public static final Module module;

    static {
        AppModules appModules = new AppModules(0);
        Module module1 = new Module();
        appModules.invoke(module1);
        module = module1;
    }
}
