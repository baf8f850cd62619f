/*
 * Backs the kiosk config repository with one ZaldaNexStore. configWithBrands scans the given
 * brands for the stored active brand, writes a config carrying that brand's fields, then returns a
 * single-value flow of the config reloaded from the store. getConfig instead hands out the store's
 * configState flow, so it follows later saves, and saveConfig writes straight through.
 */
package app.brands;

import com.torteria.kiosk_config_domain.model.Brand;
import com.torteria.kiosk_config_domain.model.ZaldaNex;

import kotlinx.coroutines.flow.FlowKt;

import kiosk.config.ZaldaNexStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Delegates every read and write to a single ZaldaNexStore.
 */
public final class ZaldaNexRepository implements kiosk.ZaldaNexRepository {
    public final ZaldaNexStore store;

    public ZaldaNexRepository(ZaldaNexStore zaldaNexStore) {
        this.store = zaldaNexStore;
    }

    // Stores the brand matching the active brand id ("default" when none is set) in the config
    @Override
    public Flow<ZaldaNex> configWithBrands(List<Brand> list) {

        ZaldaNexStore zaldaNexStore = this.store;
        Objects.requireNonNull(zaldaNexStore);
        Iterator<Brand> iterator = list.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            Brand brand = (Brand) next;
            String brandId = brand.getBrandId();
            // The config is reloaded for every brand checked, so each comparison uses the active
            // brand as it is stored at that moment.
            String activeBrand = zaldaNexStore.loadConfig().getActiveBrand();
            if (activeBrand == null) {
                activeBrand = "default";
            }
            // The first match wins: with ids "a", "b", "a" and active brand "a", the first brand
            // is chosen. With no match, next ends as null.
            if (Intrinsics.areEqual(brandId, activeBrand)) {
                break;
            }
        }
        Brand selectedBrand = (Brand) next;
        if (selectedBrand != null) {
            // Only the five brand fields come from the selected brand, and the seven leading
            // constructor arguments are null. Nothing is saved when no brand matched.
            zaldaNexStore.saveConfig(new ZaldaNex(null, 
                           null, null, 
                           null, null, null, null, 
                           selectedBrand.getBrandId(), selectedBrand.getBrandName(), selectedBrand.getColor(), 
                           selectedBrand.getOfficePictureUrl(), selectedBrand.getLogoUrl()));
        }
        return (Flow<ZaldaNex>) (Flow) FlowKt.flowOf(zaldaNexStore.loadConfig());
    }

    @Override 
    public Flow<ZaldaNex> getConfig() {
        return this.store.configState;
    }

    @Override 
    public void saveConfig(ZaldaNex zaldaNex) {
        this.store.saveConfig(zaldaNex);
    }

}
