package app.di;

import A4.b6_2;

import android.content.Context;

import app.api.ApiClient;
import app.api.ApiService;
import app.viewmodel.AppLanguageViewModel;
import app.viewmodel.LanguageViewModel;

import c3.i;

import com.lanvatro.translator.database.DatabaseHelper;
import com.lanvatro.translator.model.language.Language;
import com.lanvatro.translator.model.language.LanguageImpl;
import com.lanvatro.translator.repository.TranslatorRepository;

import java.util.ArrayList;

import t.w_2;

import u6.p_2;

import v6.h;
import v6.o_2;

/**
 * Creates the instance for one definition, chosen by the index given at registration in
 * AppModules. Indexes 11 and above go to the default.
 */
public final class ModuleDefinitions implements p_2 {

    public final /* synthetic */ int index;

    public /* synthetic */ ModuleDefinitions(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object receiver, Object params) {
        int selector = index;
        s7.a_2 scope = (s7.a_2) receiver;
        p7.a_2 parameters = (p7.a_2) params;
        switch (selector) {
            case 0:
                h.e(scope, "$this$single");
                ApiClient apiClient = ApiClient.INSTANCE;
                // The service is cached in ApiClient.service. Once set, later calls return the
                // cached instance without building.
                ApiService service = ApiClient.service;
                if (service == null) {
                    synchronized (apiClient) {
                        w_2 builder = new w_2(3);
                        builder.f();
                        Q.d_2 callback = new Q.d_2(2);
                        v7.a_2 converterFactory = new v7.a_2(callback);
                        ((ArrayList) builder.c).add(converterFactory);
                        service = (ApiService) builder.g().l();
                        ApiClient.service = service;
                        h.b(service);
                    }
                }
                return service;

            case 1:
                h.e(scope, "$this$factory");
                // Cases 1 to 7 each return a different accessor of the shared DatabaseHelper
                // instance.
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).q();

            case 2:
                h.e(scope, "$this$factory");
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).p();

            case 3:
                h.e(scope, "$this$factory");
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).t();

            case 4:
                h.e(scope, "$this$factory");
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).o();

            case 5:
                h.e(scope, "$this$factory");
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).u();

            case 6:
                h.e(scope, "$this$factory");
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).r();

            case 7:
                h.e(scope, "$this$factory");
                return DatabaseHelper.Companion.getInstance(b6_2.a(scope)).s();

            case 8:
                h.e(scope, "$this$factory");
                // Every dependency is resolved from the scope. The c3 types are factories, so each
                // repository gets fresh ones.
                return new TranslatorRepository(b6_2.a(scope), (ApiService) scope.a(null, null, o_2.a(ApiService.class)), (c3.c_2) scope.a(null, null, o_2.a(c3.c_2.class)), (c3.b_2) scope.a(null, null, o_2.a(c3.b_2.class)), (c3.h) scope.a(null, null, o_2.a(c3.h.class)), (c3.a_2) scope.a(null, null, o_2.a(c3.a_2.class)), (i) scope.a(null, null, o_2.a(i.class)), (c3.d_2) scope.a(null, null, o_2.a(c3.d_2.class)), (c3.e_2) scope.a(null, null, o_2.a(c3.e_2.class)));

            case 9:
                h.e(scope, "$this$viewModel");
                return new LanguageViewModel((TranslatorRepository) scope.a(null, null, o_2.a(TranslatorRepository.class)));

            case 10:
                h.e(scope, "$this$single");
                // Needs the Context binding registered with the application at Koin start.
                return new LanguageImpl((Context) scope.a(null, null, o_2.a(Context.class)));

            default:
                h.e(scope, "$this$viewModel");
                return new AppLanguageViewModel((Language) scope.a(null, null, o_2.a(Language.class)));
        }
    }

}
