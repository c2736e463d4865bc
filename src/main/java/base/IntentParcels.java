package base;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.lanvatro.translator.model.database.CategoryOfLanguage;

/**
 * Reads the category a screen was opened with, through the typed lookup of API 33.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class IntentParcels {

    private IntentParcels() {
    }

    public static Object getParcelable(Intent intent) {
        return intent.getParcelableExtra("category_key", CategoryOfLanguage.class);
    }
}
