/*
 * Holds the fixed set of default categories: selfie, sky and ground.
 */
package app.lens2;

import com.looksery.sdk.domain.Category;

import java.util.Set;

public abstract class CategoryDefaults {
   public static final Set<Category> defaultCategories = FlowUtilsKt.setOf(
      Category.defaultCategorySelfie(), Category.defaultCategorySky(), Category.getDefaultCategoryGround());
}
