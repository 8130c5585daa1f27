/*
 * Supplies the quote-category pager with its pages. It keeps one fragment and one tab title per
 * category in two parallel arrays, filled in the same order. The constructor creates every page up
 * front. FragmentPagerAdapter then asks getCount for the page total, getItem for the fragment at a
 * position and getPageTitle for its label, and all three read the same slot. After "fav" at 0 and
 * "etc" at 1, slots 2 to 72 run through the categories in alphabetical order of their titles.
 */
package app.quote.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.quote.category.AdversityTabFragment;
import app.quote.category.AgeQuotesFragment;
import app.quote.category.AloneFragment;
import app.quote.category.AmazingQuotesFragment;
import app.quote.category.AngerFragment;
import app.quote.category.AnniversaryFragment;
import app.quote.category.ArchitectureTabFragment;
import app.quote.category.ArtTabFragment;
import app.quote.category.AttitudeQuotesFragment;
import app.quote.category.BeautyQuotesFragment;
import app.quote.category.BestQuotesFragment;
import app.quote.category.BirthdayQuotesFragment;
import app.quote.category.BusinessQuotesFragment;
import app.quote.category.CarQuotesFragment;
import app.quote.category.ChangeQuoteFragment;
import app.quote.category.CommunicationQuoteFragment;
import app.quote.category.ComputersQuoteFragment;
import app.quote.category.CoolQuoteFragment;
import app.quote.category.CourageFragment;
import app.quote.category.DadFragment;
import app.quote.category.DatingFragment;
import app.quote.category.DeathFragment;
import app.quote.category.DesignFragment;
import app.quote.category.DietFragment;
import app.quote.category.DreamsFragment;
import app.quote.category.EducationFragment;
import app.quote.category.EnvironmentalTabFragment;
import app.quote.category.EqualityTabFragment;
import app.quote.category.EtcQuoteFragment;
import app.quote.category.ExperienceTabFragment;
import app.quote.category.FailureQuoteFragment;
import app.quote.category.FaithQuoteFragment;
import app.quote.category.FamilyQuoteFragment;
import app.quote.category.FamousQuotesFragment;
import app.quote.category.FavoriteTabFragment;
import app.quote.category.FearQuotesFragment;
import app.quote.category.FitnessQuotesFragment;
import app.quote.category.FoodQuotesFragment;
import app.quote.category.ForgivenessQuotesFragment;
import app.quote.category.FreedomQuotesFragment;
import app.quote.category.FriendshipQuoteFragment;
import app.quote.category.FunnyQuoteFragment;
import app.quote.category.FutureQuoteFragment;
import app.quote.category.GardeningFragment;
import app.quote.category.GodFragment;
import app.quote.category.GoodFragment;
import app.quote.category.GovernmentFragment;
import app.quote.category.GraduationFragment;
import app.quote.category.GreatFragment;
import app.quote.category.HappinessFragment;
import app.quote.category.HealthTabFragment;
import app.quote.category.HistoryTabFragment;
import app.quote.category.HomeTabFragment;
import app.quote.category.HopeTabFragment;
import app.quote.category.HumorTabFragment;
import app.quote.category.ImaginationQuoteFragment;
import app.quote.category.InspirationalQuoteFragment;
import app.quote.category.IntelligenceQuoteFragment;
import app.quote.category.JealousyQuotesFragment;
import app.quote.category.KnowledgeQuotesFragment;
import app.quote.category.LeadershipQuotesFragment;
import app.quote.category.LearningQuotesFragment;
import app.quote.category.LegalQuotesFragment;
import app.quote.category.LifeQuoteFragment;
import app.quote.category.LoveQuoteFragment;
import app.quote.category.MarriageQuoteFragment;
import app.quote.category.MedicalQuoteFragment;
import app.quote.category.MenFragment;
import app.quote.category.MomFragment;
import app.quote.category.MoneyFragment;
import app.quote.category.MorningFragment;
import app.quote.category.MoviesFragment;
import app.quote.category.SuccessFragment;

/**
 * FragmentPagerAdapter keeps each page fragment it has shown attached to the FragmentManager. It
 * only detaches that fragment's view when the page leaves the offscreen range.
 */
public class QuoteTabAdapter extends FragmentPagerAdapter {

    /**
     * The size is exactly 73, so every index the constructor writes, 0 through 72, exists. To add
     * a category, raise this size, insert a title at the same index in titles and assign the
     * fragment in the constructor. Otherwise getItem and getPageTitle disagree or index out of
     * range.
     */
    public Fragment[] fragments = new Fragment[73];

    /**
     * Holds the tab labels by position, 73 entries, matching fragments index for index: titles[34]
     * is "famous" and fragments[34] is FamousQuotesFragment. The first label has a Unicode escape
     * in front of "fav".
     */
    public String[] titles = {
            "\u2764fav", "etc", "adversity", "age", "alone", "amazing", "anger", "anniversary", "architecture",
            "art", "attitude", "beauty", "best", "birthday", "business", "car", "change",
            "communication", "computers", "cool", "courage", "dad", "dating", "death", "design", "diet",
            "dreams", "education", "environmental", "equality", "experience", "failure", "faith", "family",
            "famous", "fear", "fitness", "food", "forgiveness", "freedom", "friendship", "funny", "future",
            "gardening", "god", "good", "government", "graduation", "great", "happiness", "health",
            "history", "home", "hope", "humor", "imagination", "inspirational", "intelligence", "jealousy",
            "knowledge", "leadership", "learning", "legal", "life", "love", "marriage", "medical",
            "men", "mom", "money", "morning", "movies", "success"
    };

    /**
     * Builds all 73 page fragments immediately rather than on demand in getItem. The base class
     * uses the FragmentManager passed in to add and reattach them.
     */
    public QuoteTabAdapter(FragmentManager fm) {
        super(fm);
        fragments[0] = new FavoriteTabFragment();
        fragments[1] = new EtcQuoteFragment();
        fragments[2] = new AdversityTabFragment();
        fragments[3] = new AgeQuotesFragment();
        fragments[4] = new AloneFragment();
        fragments[5] = new AmazingQuotesFragment();
        fragments[6] = new AngerFragment();
        fragments[7] = new AnniversaryFragment();
        fragments[8] = new ArchitectureTabFragment();
        fragments[9] = new ArtTabFragment();
        fragments[10] = new AttitudeQuotesFragment();
        fragments[11] = new BeautyQuotesFragment();
        fragments[12] = new BestQuotesFragment();
        fragments[13] = new BirthdayQuotesFragment();
        fragments[14] = new BusinessQuotesFragment();
        fragments[15] = new CarQuotesFragment();
        fragments[16] = new ChangeQuoteFragment();
        fragments[17] = new CommunicationQuoteFragment();
        fragments[18] = new ComputersQuoteFragment();
        fragments[19] = new CoolQuoteFragment();
        fragments[20] = new CourageFragment();
        fragments[21] = new DadFragment();
        fragments[22] = new DatingFragment();
        fragments[23] = new DeathFragment();
        fragments[24] = new DesignFragment();
        fragments[25] = new DietFragment();
        fragments[26] = new DreamsFragment();
        fragments[27] = new EducationFragment();
        fragments[28] = new EnvironmentalTabFragment();
        fragments[29] = new EqualityTabFragment();
        fragments[30] = new ExperienceTabFragment();
        fragments[31] = new FailureQuoteFragment();
        fragments[32] = new FaithQuoteFragment();
        fragments[33] = new FamilyQuoteFragment();
        fragments[34] = new FamousQuotesFragment();
        fragments[35] = new FearQuotesFragment();
        fragments[36] = new FitnessQuotesFragment();
        fragments[37] = new FoodQuotesFragment();
        fragments[38] = new ForgivenessQuotesFragment();
        fragments[39] = new FreedomQuotesFragment();
        fragments[40] = new FriendshipQuoteFragment();
        fragments[41] = new FunnyQuoteFragment();
        fragments[42] = new FutureQuoteFragment();
        fragments[43] = new GardeningFragment();
        fragments[44] = new GodFragment();
        fragments[45] = new GoodFragment();
        fragments[46] = new GovernmentFragment();
        fragments[47] = new GraduationFragment();
        fragments[48] = new GreatFragment();
        fragments[49] = new HappinessFragment();
        fragments[50] = new HealthTabFragment();
        fragments[51] = new HistoryTabFragment();
        fragments[52] = new HomeTabFragment();
        fragments[53] = new HopeTabFragment();
        fragments[54] = new HumorTabFragment();
        fragments[55] = new ImaginationQuoteFragment();
        fragments[56] = new InspirationalQuoteFragment();
        fragments[57] = new IntelligenceQuoteFragment();
        fragments[58] = new JealousyQuotesFragment();
        fragments[59] = new KnowledgeQuotesFragment();
        fragments[60] = new LeadershipQuotesFragment();
        fragments[61] = new LearningQuotesFragment();
        fragments[62] = new LegalQuotesFragment();
        fragments[63] = new LifeQuoteFragment();
        fragments[64] = new LoveQuoteFragment();
        fragments[65] = new MarriageQuoteFragment();
        fragments[66] = new MedicalQuoteFragment();
        fragments[67] = new MenFragment();
        fragments[68] = new MomFragment();
        fragments[69] = new MoneyFragment();
        fragments[70] = new MorningFragment();
        fragments[71] = new MoviesFragment();
        // This last assignment fills index 72, the final slot of the array, and pairs with the
        // last title, "success".
        fragments[72] = new SuccessFragment();
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments array, not titles, so the two must stay the same
        // length. With 73 fragments the pager shows positions 0 to 72.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the label with no bounds check. TabLayout's setupWithViewPager calls this for each
        // position below getCount; for example, position 5 labels the tab "amazing".
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor instead of creating one. Repeated calls
        // for a position return the same object unless the public array is changed; position 2
        // yields the AdversityTabFragment.
        return fragments[position];
    }

}
