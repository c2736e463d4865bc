/*
 * Builds the instances behind the Koin definitions that AppModules registers, with the index fixed
 * at construction choosing which type to create. Koin calls invoke with the resolving scope and a
 * parameters holder; the parameters are ignored, and the scope supplies the Android context and
 * other registered definitions. Numbers 1 to 7 fetch DAOs from DatabaseHelper, and 8 assembles the
 * repository from those DAOs plus the API service. Numbers 9 to 11 build the view models and
 * Language on top of them, and 0 builds the Retrofit API service and caches it on ApiClient.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;

import app.api.ApiClient;
import app.api.ApiService;
import app.viewmodel.AppLanguageViewModel;
import viewmodel.LanguageViewModel;

import app.database.SentenceHistoryDaoImpl;

import com.lanvatro.translator.database.CategoryDao;
import com.lanvatro.translator.database.CountryDao;
import com.lanvatro.translator.database.DatabaseHelper;
import com.lanvatro.translator.database.PhraseBookLanguageDao;
import com.lanvatro.translator.database.PhraseDao;
import com.lanvatro.translator.database.PhraseTranslationDao;
import com.lanvatro.translator.database.SituationDao;
import com.lanvatro.translator.model.language.Language;
import com.lanvatro.translator.model.language.LanguageImpl;
import com.lanvatro.translator.repository.TranslatorRepository;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ModuleDefinitions implements Function2 {

    /**
     * Must equal the number AppModules pairs with each type. Any value outside 0 to 10 falls to
     * the default and builds an AppLanguageViewModel.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ ModuleDefinitions(int index) {
        this.index = index;
    }

    /**
     * The result is returned as Object and stored by Koin under the type AppModules paired with
     * this index, so index and type must agree. Each label string only names the receiver in the
     * NullPointerException thrown for a null scope.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        int selector = index;
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                ApiClient apiClient = ApiClient.INSTANCE;
                ApiService service = ApiClient.service;
                // Reuses the ApiService already stored on ApiClient. Only when that field is null
                // is a new one built while holding ApiClient's lock, then written back so later
                // calls find it. Gson converts the JSON bodies, and the base URL comes from
                // ApiClient.
                if (service == null) {
                    synchronized (apiClient) {
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.baseUrl(ApiClient.baseUrl());
                        Gson gson = new Gson();
                        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                        builder.addConverterFactory(converterFactory);
                        service = builder.build().create(ApiService.class);
                        ApiClient.service = service;
                        Intrinsics.checkNotNull(service);
                    }
                }
                return service;

            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                // androidContext resolves the Context registered at start-up.
                // DatabaseHelper.getInstance is called on every factory lookup, and the DAO is
                // read from whatever it returns.
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).categoryDao();

            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).situationDao();

            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).phraseDao();

            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).phraseTranslationDao();

            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).countryDao();

            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).historyDao();

            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                return DatabaseHelper.getInstance(ModuleExtKt.androidContext(scope)).phraseBookLanguageDao();

            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                // Each scope.get uses the bare type as key, with no qualifier or parameters, so it
                // hits the definitions from AppModules branch 0. The history DAO is requested by
                // its concrete class to match that registration.
                return new TranslatorRepository(ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (CategoryDao) scope.get(Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null), (SituationDao) scope.get(Reflection.getOrCreateKotlinClass(SituationDao.class), null, null), (PhraseDao) scope.get(Reflection.getOrCreateKotlinClass(PhraseDao.class), null, null), (PhraseTranslationDao) scope.get(Reflection.getOrCreateKotlinClass(PhraseTranslationDao.class), null, null), (CountryDao) scope.get(Reflection.getOrCreateKotlinClass(CountryDao.class), null, null), (SentenceHistoryDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(SentenceHistoryDaoImpl.class), null, null), (PhraseBookLanguageDao) scope.get(Reflection.getOrCreateKotlinClass(PhraseBookLanguageDao.class), null, null));

            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // The repository comes from a factory, so each new view model receives its own
                // TranslatorRepository.
                return new LanguageViewModel((TranslatorRepository) scope.get(Reflection.getOrCreateKotlinClass(TranslatorRepository.class), null, null));

            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                // Context is found through the mapping the start-up module adds beside
                // Application, so this resolves only once that module is loaded.
                return new LanguageImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

            default:
                // Resolves the singleton Language, so every AppLanguageViewModel works with the
                // same LanguageImpl.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                return new AppLanguageViewModel((Language) scope.get(Reflection.getOrCreateKotlinClass(Language.class), null, null));
        }
    }

}
