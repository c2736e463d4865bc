package app.di;

import android.util.Log;

import app.api.ApiService;
import app.ink.InkHolder;
import app.ui.listeners.TranslateActionSupplier;
import app.viewmodel.AppLanguageViewModel;
import app.viewmodel.LanguageViewModel;

import c3.i;

import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.model.language.Language;
import com.lanvatro.translator.repository.TranslatorRepository;

import u6.l_2;

import v6.h;
import v6.o_2;

/**
 * Index 0 fills the core module and 1 the view-model module. Index 2 maps a sentence to its text,
 * and any other index handles the model-download notice.
 */
public final class AppModules implements l_2 {

    public final /* synthetic */ int index;

    public /* synthetic */ AppModules(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object value) {
        // Singleton definitions are built once. Factory definitions build a new instance on each
        // lookup.
        k7.c_2 singleton = k7.c_2.Singleton;
        q7.a_2 rootQualifier = r7.a_2.c;
        k7.c_2 factory = k7.c_2.Factory;
        i6.l_2 unit = i6.l_2.a;
        switch (index) {
            case 0:
                o7.a_2 module = (o7.a_2) value;
                h.e(module, "$this$module");

                // Each ModuleDefinitions index must match the type registered beside it. Index 8
                // resolves all eight types registered above it.
                ModuleDefinitions moduleDefinitions = new ModuleDefinitions(0);
                // The only singleton here, so every repository shares one ApiService.
                k7.b_2 beanDefinition = new k7.b_2(rootQualifier, o_2.a(ApiService.class), moduleDefinitions, singleton);
                module.a(new m7.c_2(beanDefinition));

                ModuleDefinitions moduleDefinitions1 = new ModuleDefinitions(1);
                // The database-backed types are factories, fetched again from the database helper
                // on each lookup.
                k7.b_2 beanDefinition1 = new k7.b_2(rootQualifier, o_2.a(c3.c_2.class), moduleDefinitions1, factory);
                module.a(new m7.a_2(beanDefinition1));

                ModuleDefinitions moduleDefinitions2 = new ModuleDefinitions(2);
                k7.b_2 beanDefinition2 = new k7.b_2(rootQualifier, o_2.a(c3.b_2.class), moduleDefinitions2, factory);
                module.a(new m7.a_2(beanDefinition2));

                ModuleDefinitions moduleDefinitions3 = new ModuleDefinitions(3);
                k7.b_2 beanDefinition3 = new k7.b_2(rootQualifier, o_2.a(c3.h.class), moduleDefinitions3, factory);
                module.a(new m7.a_2(beanDefinition3));

                ModuleDefinitions moduleDefinitions4 = new ModuleDefinitions(4);
                k7.b_2 beanDefinition4 = new k7.b_2(rootQualifier, o_2.a(c3.a_2.class), moduleDefinitions4, factory);
                module.a(new m7.a_2(beanDefinition4));

                ModuleDefinitions moduleDefinitions5 = new ModuleDefinitions(5);
                k7.b_2 beanDefinition5 = new k7.b_2(rootQualifier, o_2.a(i.class), moduleDefinitions5, factory);
                module.a(new m7.a_2(beanDefinition5));

                ModuleDefinitions moduleDefinitions6 = new ModuleDefinitions(6);
                k7.b_2 beanDefinition6 = new k7.b_2(rootQualifier, o_2.a(c3.d_2.class), moduleDefinitions6, factory);
                module.a(new m7.a_2(beanDefinition6));

                ModuleDefinitions moduleDefinitions7 = new ModuleDefinitions(7);
                k7.b_2 beanDefinition7 = new k7.b_2(rootQualifier, o_2.a(c3.e_2.class), moduleDefinitions7, factory);
                module.a(new m7.a_2(beanDefinition7));

                ModuleDefinitions moduleDefinitions8 = new ModuleDefinitions(8);
                k7.b_2 beanDefinition8 = new k7.b_2(rootQualifier, o_2.a(TranslatorRepository.class), moduleDefinitions8, factory);
                module.a(new m7.a_2(beanDefinition8));

                return unit;

            case 1:
                o7.a_2 module2 = (o7.a_2) value;
                h.e(module2, "$this$module");

                ModuleDefinitions moduleDefinitions9 = new ModuleDefinitions(9);
                k7.b_2 beanDefinition9 = new k7.b_2(rootQualifier, o_2.a(LanguageViewModel.class), moduleDefinitions9, factory);
                module2.a(new m7.a_2(beanDefinition9));

                ModuleDefinitions moduleDefinitions10 = new ModuleDefinitions(10);
                // A singleton, so every AppLanguageViewModel receives the same Language instance.
                k7.b_2 beanDefinition10 = new k7.b_2(rootQualifier, o_2.a(Language.class), moduleDefinitions10, singleton);
                module2.a(new m7.c_2(beanDefinition10));

                ModuleDefinitions moduleDefinitions11 = new ModuleDefinitions(11);
                k7.b_2 beanDefinition11 = new k7.b_2(rootQualifier, o_2.a(AppLanguageViewModel.class), moduleDefinitions11, factory);
                module2.a(new m7.a_2(beanDefinition11));

                return unit;

            case 2:
                // String.valueOf turns a null translation into the text "null" rather than
                // throwing.
                String curious = String.valueOf(((TranslationResponse.Sentence) value).getTrans());
                return curious;

            default:
                Void curiosity = (Void) value;
                Log.i("d", "Model Downloaded!");

                // Notify the listener
                TranslateActionSupplier translateActionSupplier = InkHolder.listener;
                // No listener registered means the notice is only logged.
                if (translateActionSupplier != null) {
                    translateActionSupplier.b();
                }

                return unit;
        }
    }
}
