/*
 * Adds only a constructor setting the inherited category to "success"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "success" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class SuccessFragment extends BestQuotesFragment {

    public SuccessFragment() {
        category = "success";
    }
}
