/*
 * Its constructor only sets the inherited category field to "anniversary"; all behaviour comes
 * from BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "anniversary" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class AnniversaryFragment extends BestQuotesFragment {

    public AnniversaryFragment() {
        category = "anniversary";
    }
}
