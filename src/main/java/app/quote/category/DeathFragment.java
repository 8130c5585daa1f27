/*
 * Its constructor only sets the inherited category field to "death"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "death" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class DeathFragment extends BestQuotesFragment {

    public DeathFragment() {
        category = "death";
    }
}
