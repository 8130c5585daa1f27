/*
 * Its constructor only sets the inherited category field to "diet"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "diet" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class DietFragment extends BestQuotesFragment {

    public DietFragment() {
        category = "diet";
    }
}
