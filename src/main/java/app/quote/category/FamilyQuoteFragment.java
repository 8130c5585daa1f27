/*
 * Its constructor only sets the inherited category field to "family"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "family" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class FamilyQuoteFragment extends BestQuotesFragment {

    public FamilyQuoteFragment() {
        category = "family";
    }
}
