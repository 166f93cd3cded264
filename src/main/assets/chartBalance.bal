# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# The radar chart; designerscripts.LS_chartbalance also stretches it over the whole parent.
radarchart1|CustomView:xchart|radarchart1||0|0|100%|100%
