/*
 * Adds only a constructor setting the inherited category to "change", without the class name's
 * Quote suffix.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "change" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class ChangeQuoteFragment extends BestQuotesFragment {

    public ChangeQuoteFragment() {
        category = "change";
    }
}
