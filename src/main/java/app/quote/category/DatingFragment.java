/*
 * Adds only a constructor setting the inherited category to "dating"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "dating" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class DatingFragment extends BestQuotesFragment {

    public DatingFragment() {
        category = "dating";
    }
}
