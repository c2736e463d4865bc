/*
 * Fills Koin modules and handles two unrelated callbacks through one invoke, with the branch
 * picked by the index given at construction. Index 0 registers the API service as a singleton and
 * the DAOs and translator repository as factories. Index 1 registers both view models as factories
 * and Language as a singleton. Index 2 turns a sentence into its translated text, and any other
 * index reports a finished model download to a static listener. Each registration pairs a type
 * with a ModuleDefinitions of matching number, which builds the instance only when Koin resolves
 * that type.
 */
package app.di;

import android.util.Log;

import app.api.ApiService;
import app.ui.listeners.TranslateActionSupplier;
import data.InkHolder;
import app.viewmodel.AppLanguageViewModel;
import viewmodel.LanguageViewModel;

import com.lanvatro.translator.database.CountryDao;
import com.lanvatro.translator.database.CategoryDao;
import com.lanvatro.translator.database.PhraseBookLanguageDao;
import com.lanvatro.translator.database.PhraseDao;
import com.lanvatro.translator.database.PhraseTranslationDao;
import com.lanvatro.translator.database.SituationDao;

import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.model.language.Language;
import com.lanvatro.translator.repository.TranslatorRepository;

import app.database.SentenceHistoryDaoImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModules implements Function1 {

    /**
     * Fixed by the creator. Indices 0 and 1 expect a Module, 2 a TranslationResponse.Sentence and
     * anything else a Void; a mismatched argument fails with ClassCastException.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ AppModules(int index) {
        this.index = index;
    }

    /**
     * Casts the argument to the type its branch needs. The module branches and the default return
     * Unit, while branch 2 returns a String.
     */
    @Override
    public final Object invoke(Object value) {
        Kind singleton = Kind.Singleton;
        // Every definition below belongs to the root scope, so it resolves from the global Koin
        // scope without opening a child scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factory = Kind.Factory;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                Module module = (Module) value;
                // Throws NullPointerException for a missing module before any definition is
                // created.
                Intrinsics.checkNotNullParameter(module, "$this$module");

                ModuleDefinitions moduleDefinitions = new ModuleDefinitions(0);
                // Singleton kind with SingleInstanceFactory means Koin runs ModuleDefinitions(0)
                // on the first lookup and hands back that same ApiService afterwards. The null
                // third argument is the qualifier, so the type alone is the key.
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), null, moduleDefinitions, singleton, CollectionsKt.emptyList());
                index(module, new SingleInstanceFactory(beanDefinition));

                ModuleDefinitions moduleDefinitions1 = new ModuleDefinitions(1);
                // Factory kind means every CategoryDao lookup runs ModuleDefinitions(1) again. The
                // DAO registrations numbered 2 to 7 behave the same way.
                BeanDefinition beanDefinition1 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CategoryDao.class), null, moduleDefinitions1, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition1));

                ModuleDefinitions moduleDefinitions2 = new ModuleDefinitions(2);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SituationDao.class), null, moduleDefinitions2, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition2));

                ModuleDefinitions moduleDefinitions3 = new ModuleDefinitions(3);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PhraseDao.class), null, moduleDefinitions3, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition3));

                ModuleDefinitions moduleDefinitions4 = new ModuleDefinitions(4);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PhraseTranslationDao.class), null, moduleDefinitions4, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition4));

                ModuleDefinitions moduleDefinitions5 = new ModuleDefinitions(5);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CountryDao.class), null, moduleDefinitions5, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition5));

                ModuleDefinitions moduleDefinitions6 = new ModuleDefinitions(6);
                // Registered under the implementation class itself, so callers must request
                // SentenceHistoryDaoImpl, as ModuleDefinitions(8) does.
                BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SentenceHistoryDaoImpl.class), null, moduleDefinitions6, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition6));

                ModuleDefinitions moduleDefinitions7 = new ModuleDefinitions(7);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PhraseBookLanguageDao.class), null, moduleDefinitions7, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition7));

                ModuleDefinitions moduleDefinitions8 = new ModuleDefinitions(8);
                // Each lookup builds a new repository and re-resolves its dependencies, which
                // yields fresh DAOs but the shared ApiService.
                BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TranslatorRepository.class), null, moduleDefinitions8, factory, CollectionsKt.emptyList());
                index(module, new FactoryInstanceFactory(beanDefinition8));

                return unit;

            case 1:
                Module viewModelModule = (Module) value;
                Intrinsics.checkNotNullParameter(viewModelModule, "$this$module");

                ModuleDefinitions moduleDefinitions9 = new ModuleDefinitions(9);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, moduleDefinitions9, factory, CollectionsKt.emptyList());
                index(viewModelModule, new FactoryInstanceFactory(beanDefinition9));

                ModuleDefinitions moduleDefinitions10 = new ModuleDefinitions(10);
                // A singleton, so every AppLanguageViewModel built by number 11 shares one
                // LanguageImpl.
                BeanDefinition beanDefinition10 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Language.class), null, moduleDefinitions10, singleton, CollectionsKt.emptyList());
                index(viewModelModule, new SingleInstanceFactory(beanDefinition10));

                ModuleDefinitions moduleDefinitions11 = new ModuleDefinitions(11);
                BeanDefinition beanDefinition11 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppLanguageViewModel.class), null, moduleDefinitions11, factory, CollectionsKt.emptyList());
                index(viewModelModule, new FactoryInstanceFactory(beanDefinition11));

                return unit;

            case 2:
                // String.valueOf turns a null translation into the text "null" instead of
                // throwing; a null sentence still throws NullPointerException.
                String curious = String.valueOf(((TranslationResponse.Sentence) value).getTrans());
                return curious;

            default:
                Void curiosity = (Void) value;
                Log.i("d", "Model Downloaded!");

                // Notify the listener
                TranslateActionSupplier translateActionSupplier = (TranslateActionSupplier) InkHolder.onDrawingUptListener;
                // The listener field is static and may be unset, in which case the download is
                // only logged; a value of another type fails the cast above.
                if (translateActionSupplier != null) {
                    translateActionSupplier.invoke();
                }

                return unit;
        }
    }

    /** Registers the factory under its definition's type, as Koin's single and factory do. */
    static void index(Module module, InstanceFactory<?> instanceFactory) {
        // Keys the factory by primary type, qualifier and scope qualifier. Passing false for
        // allowOverride makes Koin reject a second definition with the same key in this module.
        BeanDefinition<?> definition = instanceFactory.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), instanceFactory, false);
    }
}
